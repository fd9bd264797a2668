package vn.com.cyretro.wesign.base;

/**
 * A row of a list: its view type (CommonEnum.ViewType) picks the layout the adapter inflates.
 */
public interface IBaseItem {
    int getViewType();
}

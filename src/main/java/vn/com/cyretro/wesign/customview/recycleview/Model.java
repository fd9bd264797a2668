package vn.com.cyretro.wesign.customview.recycleview;

/**
 * Base of the items of a paged list; viewType tells a content row from a loading row.
 */
public class Model {
    public int viewType = ViewTypeEnum.CONTENT.code;
}

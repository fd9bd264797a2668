package vn.com.cyretro.wesign.base.fragment;

/**
 * View of a screen; its presenter registers itself through setPresenter.
 */
public interface BaseView<T> {
    void setPresenter(T presenter);
}

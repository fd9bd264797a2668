package vn.com.cyretro.wesign.base.fragment;

/**
 * Presenter of a BaseView screen.
 */
public interface BasePresenter {
    void start();
}

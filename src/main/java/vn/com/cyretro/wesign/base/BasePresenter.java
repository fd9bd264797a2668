package vn.com.cyretro.wesign.base;

/**
 * Presenter of a screen; it reports results to the view it was created with.
 */
public class BasePresenter<V> {
    public V view;

    public BasePresenter(V view) {
        this.view = view;
    }
}

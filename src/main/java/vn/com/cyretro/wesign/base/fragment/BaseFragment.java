package vn.com.cyretro.wesign.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fragment with a presenter: getPresenter() is asked once, before fragmentGettingStarted.
 */
public abstract class BaseFragment<P> extends BaseNormalFragment {
    public P presenter;

    public abstract P getPresenter();

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        presenter = getPresenter();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Brings the fragment's list back to its first row; the main tabs call it on a second tap.
     */
    public void scrollViewToTop() {
    }
}

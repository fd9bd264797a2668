package vn.com.cyretro.wesign.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import vn.com.cyretro.wesign.common.MISACache;

/**
 * Screen with a presenter: getPresenter() is asked once in onCreate, before the layout is set and
 * activityGettingStarted() runs.
 */
public abstract class BaseActivtyV2<P> extends BaseNormalActivity {
    public P presenter;
    public Context context;
    public MISACache misaCache;

    public abstract P getPresenter();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        misaCache = MISACache.getInstance();
        presenter = getPresenter();
        super.onCreate(savedInstanceState);
    }

    /**
     * Leaves the screen; screens override it to do more.
     */
    public void onBack() {
        onBackPressed();
    }
}

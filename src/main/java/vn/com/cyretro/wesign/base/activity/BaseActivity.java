package vn.com.cyretro.wesign.base.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Plain screen: the getFormID() / activityGettingStarted() life cycle of BaseNormalActivity, with
 * the screen itself as context.
 */
public abstract class BaseActivity extends BaseNormalActivity {
    public Context context;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        context = this;
        super.onCreate(savedInstanceState);
    }
}

package vn.com.cyretro.wesign.base.activity;

/**
 * Plain screen: the getFormID() / activityGettingStarted() life cycle of BaseNormalActivity.
 */
public abstract class BaseActivity extends BaseNormalActivity {
}

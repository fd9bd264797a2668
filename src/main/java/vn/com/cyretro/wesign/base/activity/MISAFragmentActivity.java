package vn.com.cyretro.wesign.base.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Screen that hosts fragments in the frame getFrameContainerID(). onCreate sets the layout and
 * calls initView().
 */
public abstract class MISAFragmentActivity extends BaseNormalActivity {

    public abstract int getFrameContainerID();

    public abstract void initView();

    @Override
    public void activityGettingStarted() {
        initView();
    }

    /**
     * Shows fragment in the frame and puts it on the back stack, so Back returns to the previous
     * one.
     */
    public void putContentToFragment(Fragment fragment) {
        putContentToFragment(fragment, false);
    }

    /**
     * @param isRoot true for the first fragment of the screen, which is not put on the back stack
     */
    public void putContentToFragment(Fragment fragment, boolean isRoot) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(getFrameContainerID(), fragment);
            if (!isRoot) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e, "MISAFragmentActivity  putContentToFragment");
        }
    }
}

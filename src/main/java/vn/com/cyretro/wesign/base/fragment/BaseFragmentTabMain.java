package vn.com.cyretro.wesign.base.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Container of one main tab. Its screens stand in the frame getFrameContainerID(), the first one
 * as root and each later one on the tab's own back stack.
 */
public abstract class BaseFragmentTabMain extends BaseNormalFragment {
    public IReceiverLocalNotify receiverLocalNotify;

    public abstract int getFrameContainerID();

    public void setReceiverLocalNotifyCallBack(IReceiverLocalNotify receiverLocalNotify) {
        this.receiverLocalNotify = receiverLocalNotify;
    }

    /**
     * Once the tab's views are made, the main screen handles the notification that started it
     * (posted, so that the tab's own fragment transactions have ended).
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (receiverLocalNotify != null) {
            view.post(receiverLocalNotify::onReceiverNotify);
        }
    }

    public void putContentToFragment(Fragment fragment) {
        putContentToFragment(fragment, false);
    }

    /**
     * @param isRoot true for the tab's first screen, which is not put on the back stack
     */
    public void putContentToFragment(Fragment fragment, boolean isRoot) {
        try {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(getFrameContainerID(), fragment);
            if (!isRoot) {
                transaction.addToBackStack(fragment.getClass().getSimpleName());
            }
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFragmentTabMain  putContentToFragment");
        }
    }

    public Fragment getCurrentFragment() {
        return getChildFragmentManager().findFragmentById(getFrameContainerID());
    }

    /**
     * @return true when a screen stands above the tab's root
     */
    public boolean isCanBack() {
        return getChildFragmentManager().getBackStackEntryCount() > 0;
    }

    /**
     * Goes back to the tab's root screen.
     */
    public void removeAllFragments() {
        try {
            FragmentManager fragmentManager = getChildFragmentManager();
            if (fragmentManager.getBackStackEntryCount() > 0) {
                fragmentManager.popBackStack(fragmentManager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseFragmentTabMain  removeAllFragments");
        }
    }
}

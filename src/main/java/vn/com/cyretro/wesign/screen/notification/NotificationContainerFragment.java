/*
 * Serves as the container fragment of the notifications tab. When the base class starts it, it
 * creates a NotificationFragmentV2. It then places that fragment in frameContainer of the shared
 * fragment_container layout through putContentToFragment.
 */
package vn.com.cyretro.wesign.screen.notification;

import android.os.Bundle;
import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseFragmentTabMain;
import vn.com.cyretro.wesign.screen.notification.v2.NotificationFragmentV2;

/**
 * The notifications tab of the main screen: holds the notification feed.
 */
public class NotificationContainerFragment extends BaseFragmentTabMain {
    public NotificationFragmentV2 notificationFragment;

    public static NotificationContainerFragment newInstance() {
        NotificationContainerFragment fragment = new NotificationContainerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        // A new feed fragment is created on every start-up call, and this field holds the latest
        // one.
        notificationFragment = new NotificationFragmentV2();
        putContentToFragment(notificationFragment, true);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_container;
    }

    @Override
    public int getFrameContainerID() {
        return R.id.frameContainer;
    }
}

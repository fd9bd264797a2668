/*
 * Serves as the container fragment of the More tab. When the base class starts it, it creates an
 * OtherFragment. It then places that fragment in frameContainer of the shared fragment_container
 * layout through putContentToFragment.
 */
package vn.com.cyretro.wesign.screen.more;

import android.os.Bundle;
import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseFragmentTabMain;
import vn.com.cyretro.wesign.screen.more.parallaxmore.fragment.OtherFragment;

/**
 * The "More" tab of the main screen: holds the profile and settings menu.
 */
public class OtherContainerFragment extends BaseFragmentTabMain {
    public OtherFragment otherFragment;

    public static OtherContainerFragment newInstance() {
        OtherContainerFragment fragment = new OtherContainerFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        // A new OtherFragment is created on every start-up call, and this field keeps a reference
        // to the latest one.
        otherFragment = new OtherFragment();
        putContentToFragment(otherFragment, true);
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

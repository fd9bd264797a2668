/*
 * A click handler with no state of its own that forwards every tap to quickSetupNotifi on the
 * dashboard fragment it was given.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

/**
 * Home dashboard click: calls the fragment's quickSetupNotifi.
 */
public final class NotifiSetupClickListener implements View.OnClickListener {
    public final DashboardFragmentV2 fragment;

    public NotifiSetupClickListener(DashboardFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.quickSetupNotifi();
    }
}

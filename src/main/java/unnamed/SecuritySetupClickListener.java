/*
 * Click on the quick security setup entry of the home dashboard, forwarded to the fragment.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

/**
 * Home dashboard click: calls the fragment's quickSetupSecurity.
 */
public final class SecuritySetupClickListener implements View.OnClickListener {
    public final DashboardFragmentV2 fragment;

    public SecuritySetupClickListener(DashboardFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.quickSetupSecurity();
    }
}

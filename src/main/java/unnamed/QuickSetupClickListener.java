/*
 * Starts the dashboard's quick signature setup when the bound view is clicked, by calling
 * quickSetupSignature on the fragment it holds.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

public final class QuickSetupClickListener implements View.OnClickListener {

    public final DashboardFragmentV2 fragment;

    public QuickSetupClickListener(DashboardFragmentV2 dashboardFragmentV2) {
        this.fragment = dashboardFragmentV2;
    }

    @Override
    public final void onClick(View v) {
        fragment.quickSetupSignature();
    }
}

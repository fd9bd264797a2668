/*
 * Hosts the home tab by placing a DashboardFragmentV2 into frameContainer of fragment_container
 * when fragmentGettingStarted runs. It forwards tooltip and reload requests to that child.
 * dashboardFragment is null until then, so both forwarding methods depend on that setup having run
 * first.
 */
package vn.com.cyretro.wesign.screen.home;

import android.os.Bundle;
import android.view.View;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseFragmentTabMain;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

public class DashboardContainerFragment extends BaseFragmentTabMain {
    public DashboardFragmentV2 dashboardFragment;

    public static DashboardContainerFragment newInstance() {
        // The arguments bundle is empty; it is set so the fragment always has a non-null arguments
        // object.
        Bundle args = new Bundle();
        DashboardContainerFragment fragment = new DashboardContainerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Exceptions from the child, including a child that has not been created yet, are logged
     * rather than thrown.
     */
    public void checkShowTooltipNPS() {
        try {
            dashboardFragment.checkShowTooltipNPS();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardContainerFragment checkShowTooltipNPS");
        }
    }

    @Override
    public void fragmentGettingStarted(View view) {
        dashboardFragment = new DashboardFragmentV2();
        putContentToFragment(dashboardFragment, true);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_container;
    }

    @Override
    public int getFrameContainerID() {
        return R.id.frameContainer;
    }

    public void reLoadData() {
        dashboardFragment.loadData();
    }
}

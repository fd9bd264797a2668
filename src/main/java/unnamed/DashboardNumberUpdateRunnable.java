/*
 * Applies a fetched document-count result to the second dashboard fragment. It stops the
 * pull-to-refresh spinner, copies the counts into the fragment's dashboardNumber model and then
 * shows either the count row or the start-upload panel. The model's startUploadDocument flag, set
 * here, decides which of the two is visible. A null result only stops the spinner and leaves
 * everything else unchanged.
 */
package unnamed;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDashboadNumberDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

public final class DashboardNumberUpdateRunnable implements Runnable {
    public final DashboardFragmentV2 fragment;
    public final MISAWSFileManagementDashboadNumberDto numbers;

    public DashboardNumberUpdateRunnable(DashboardFragmentV2 dashboardFragmentV2, MISAWSFileManagementDashboadNumberDto dashboardNumberDto) {
        this.fragment = dashboardFragmentV2;
        this.numbers = dashboardNumberDto;
    }

    @Override
    public final void run() {
        DashboardFragmentV2 dashboardFragment = this.fragment;
        MISAWSFileManagementDashboadNumberDto dto = this.numbers;
        SwipeRefreshLayout swipeRefresh = dashboardFragment.swipeRefresh;
        // The spinner stops before the null check, so it also stops when dto is null.
        swipeRefresh.setRefreshing(false);
        if (dto != null) {
            // && binds tighter than ||. Counts are copied when waitingMe > 0 or when
            // waitingOthers > 0. For example, waitingMe 3 with waitingOthers
            // null copies the counts.
            if (dto.getWaitingMe() != null && dto.getWaitingMe().intValue() > 0
                    || dto.getWaitingOthers() != null && dto.getWaitingOthers().intValue() > 0) {
                dashboardFragment.dashboardNumber.setStartUploadDocument(false);
                dashboardFragment.dashboardNumber.setCompleted(dto.getCompleted());
                dashboardFragment.dashboardNumber.setWaitingOthers(dto.getWaitingOthers());
                dashboardFragment.dashboardNumber.setWaitingMe(dto.getWaitingMe());
                dashboardFragment.dashboardNumber.setExpiring(dto.getExpiring());
            } else if (MISACommon.checkAdminOrAddDocument()) {
                dashboardFragment.dashboardNumber.setStartUploadDocument(true);
            } else {
                dashboardFragment.dashboardNumber.setStartUploadDocument(false);
            }
            if (dashboardFragment.dashboardNumber.isStartUploadDocument()) {
                // 8 and 0 are View.GONE and View.VISIBLE, so exactly one of the count row and the
                // start-upload panel is shown.
                dashboardFragment.lnNumber.setVisibility(8);
                dashboardFragment.rlStartUploadDocument.setVisibility(0);
            } else {
                dashboardFragment.lnNumber.setVisibility(0);
                dashboardFragment.rlStartUploadDocument.setVisibility(8);
                int waitingMe;
                // Null counts display as 0. For example, waitingMe null with waitingOthers 2 shows
                // 0 and 2.
                if (dashboardFragment.dashboardNumber.getWaitingMe() != null) {
                    waitingMe = dashboardFragment.dashboardNumber.getWaitingMe();
                } else {
                    waitingMe = 0;
                }
                // Show the help tooltip only once, the first time there is something to sign
                if (!MISACache.getInstance().getBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_VIEW_WAIT_FOR_ME_SIGN)
                        && waitingMe > 0) {
                    // 80 = Gravity.BOTTOM
                    MISACommon.showTooltip(dashboardFragment.getContext(), dashboardFragment.ctWaitForMeSign,
                            dashboardFragment.getContext().getString(R.string.tooltip_wait_for_me_sign), 80);
                    // Storing the cache flag right after showing the tooltip is what stops the
                    // check above from passing again.
                    MISACache.getInstance().putBoolean(MISAConstant.KEY_IS_SHOW_FIRST_HELP_VIEW_WAIT_FOR_ME_SIGN, true);
                }
                int waitingOthers = dashboardFragment.dashboardNumber.getWaitingOthers() != null
                        ? dashboardFragment.dashboardNumber.getWaitingOthers().intValue() : 0;
                dashboardFragment.ctWaitForMeSign.setNumber(String.valueOf(waitingMe));
                dashboardFragment.ctWaitForOthersSign.setNumber(String.valueOf(waitingOthers));
            }
        }
    }
}

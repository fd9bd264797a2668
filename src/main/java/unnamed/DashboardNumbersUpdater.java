/*
 * Applies a fetched set of dashboard document counts to the dashboard fragment. It first stops the
 * pull-to-refresh spinner. If counts arrived and something is waiting on the user or on others, it
 * copies all four counts into the fragment's number item. If nothing is waiting, it only sets the
 * start-upload prompt, turning it on when the user passes the admin-or-add-document check. In
 * every case with counts it then posts a refresh of the recycler view.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDashboadNumberDto;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.home.DashboardFragment;

public final class DashboardNumbersUpdater implements Runnable {
    public final DashboardFragment fragment;
    public final MISAWSFileManagementDashboadNumberDto numbers;

    public DashboardNumbersUpdater(DashboardFragment dashboardFragment, MISAWSFileManagementDashboadNumberDto numberDto) {
        this.fragment = dashboardFragment;
        this.numbers = numberDto;
    }

    public final void run() {
        DashboardFragment dashboardFragment = this.fragment;
        MISAWSFileManagementDashboadNumberDto numberDto = this.numbers;
        // Cleared even when no counts arrived, so a failed load does not leave the spinner
        // running.
        dashboardFragment.swipeRefresh.setRefreshing(false);
        if (numberDto != null) {
            if (numberDto.getWaitingMe() != null && numberDto.getWaitingMe().intValue() > 0
                    || numberDto.getWaitingOthers() != null && numberDto.getWaitingOthers().intValue() > 0) {
                dashboardFragment.numberItem.setStartUploadDocument(false);
                dashboardFragment.numberItem.setCompleted(numberDto.getCompleted());
                dashboardFragment.numberItem.setWaitingOthers(numberDto.getWaitingOthers());
                dashboardFragment.numberItem.setWaitingMe(numberDto.getWaitingMe());
                dashboardFragment.numberItem.setExpiring(numberDto.getExpiring());
            } else if (MISACommon.checkAdminOrAddDocument()) {
                dashboardFragment.numberItem.setStartUploadDocument(true);
            } else {
                dashboardFragment.numberItem.setStartUploadDocument(false);
            }
            dashboardFragment.rcvData.post(new DashboardRefreshRunnable(dashboardFragment));
        }
    }
}

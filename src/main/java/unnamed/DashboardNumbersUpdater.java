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
        // The refresh indicator stops even when no numbers arrived. A null result leaves the
        // dashboard data and list untouched.
        dashboardFragment.swipeRefresh.setRefreshing(false);
        if (numberDto != null) {
            if (numberDto.getWaitingMe() != null && numberDto.getWaitingOthers() != null && numberDto.getWaitingMe().intValue() > 0
                    || numberDto.getWaitingOthers() != null && numberDto.getWaitingOthers().intValue() > 0) {
                dashboardFragment.dashboardData.setStartUploadDocument(false);
                dashboardFragment.dashboardData.setCompleted(numberDto.getCompleted());
                dashboardFragment.dashboardData.setWaitingOthers(numberDto.getWaitingOthers());
                dashboardFragment.dashboardData.setWaitingMe(numberDto.getWaitingMe());
                dashboardFragment.dashboardData.setExpiring(numberDto.getExpiring());
            } else if (MISACommon.checkAdminOrAddDocument()) {
                dashboardFragment.dashboardData.setStartUploadDocument(true);
            } else {
                dashboardFragment.dashboardData.setStartUploadDocument(false);
            }
            // The list update is posted to rcvData rather than run inline.
            dashboardFragment.rcvData.post(new DashboardUpdateRunnable(dashboardFragment));
        }
    }
}

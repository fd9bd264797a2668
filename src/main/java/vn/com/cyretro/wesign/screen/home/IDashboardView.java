/*
 * Receives DashboardPresenter's results; the counts and recent-list loads each have a success and
 * a failure method, while the NPS check reports only a flag.
 */
package vn.com.cyretro.wesign.screen.home;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDashboadNumberDto;
import vn.com.cyretro.wesign.network.model.RecentDocumentItem;

/**
 * The home dashboard as its presenter sees it.
 */
public interface IDashboardView {
    void getTotalDocSuccess(MISAWSFileManagementDashboadNumberDto totalItem);

    void getTotalDocFail();

    void getListRecentDocSuccess(RecentDocumentItem recentDocumentItem);

    void getListRecentDocFail();

    /**
     * False both when the icon should stay hidden and when the check fails.
     */
    void checkShowNPSSuccess(boolean isAllow);
}

/*
 * Carries the recent-document list, a refresh flag and a loading flag for the dashboard row, and
 * reports the recent-document view type so the dashboard adapter picks its layout.
 */
package vn.com.cyretro.wesign.network.model;

import java.util.List;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * The recent-documents row of the home dashboard. The refresh flag asks the view to rebuild its
 * pages once.
 */
public class RecentDocumentItem implements IBaseItem {
    private List<DocumentResponse> recentDocumentList;
    /**
     * Starts true, so a freshly built row asks for a rebuild on its first bind without any setter
     * call.
     */
    private boolean refresh = true;
    private boolean loading;

    public List<DocumentResponse> getRecentDocumentList() { return recentDocumentList; }
    public void setRecentDocumentList(List<DocumentResponse> recentDocumentList) { this.recentDocumentList = recentDocumentList; }
    public boolean isRefresh() { return refresh; }
    public void setRefresh(boolean refresh) { this.refresh = refresh; }
    public boolean isLoading() { return loading; }
    public void setLoading(boolean loading) { this.loading = loading; }

    @Override
    public int getViewType() {
        return CommonEnum.DashboardType.RECENT_DOCUMENT.getValue();
    }
}

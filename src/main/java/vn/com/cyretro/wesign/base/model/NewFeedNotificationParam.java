package vn.com.cyretro.wesign.base.model;

/**
 * Request of one page of the platform notification feed: the app's notifications older than
 * createdDate (empty for the newest page), pageSize of them.
 */
public class NewFeedNotificationParam {
    public String appCode;
    public int pageSize;
    public int pageIndex;
    public String createdDate;

    public NewFeedNotificationParam(String appCode, int pageSize, int pageIndex, String createdDate) {
        this.appCode = appCode;
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.createdDate = createdDate;
    }
}

/*
 * Carries the four document counts the dashboard shows plus a flag for starting an upload. It
 * always reports the DASHBOARD_NUMBER view type, so the adapter draws it as the numbers row.
 */
package vn.com.cyretro.wesign.network.response;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * The numbers row of the home dashboard: counts of documents waiting for the user and for others.
 */
public class DashboardNumberItem implements IBaseItem {
    /**
     * The counts are boxed Integers: a count the JSON lacks stays null, so callers must not unbox
     * one without a check.
     */
    private Integer waitingMe;
    private Integer waitingOthers;
    private Integer completed;
    private Integer expiring;
    /**
     * Primitive, so it reads false until it is set.
     */
    private boolean startUploadDocument;

    public Integer getWaitingMe() { return waitingMe; }
    public void setWaitingMe(Integer waitingMe) { this.waitingMe = waitingMe; }
    public Integer getWaitingOthers() { return waitingOthers; }
    public void setWaitingOthers(Integer waitingOthers) { this.waitingOthers = waitingOthers; }
    public Integer getCompleted() { return completed; }
    public void setCompleted(Integer completed) { this.completed = completed; }
    public Integer getExpiring() { return expiring; }
    public void setExpiring(Integer expiring) { this.expiring = expiring; }
    public boolean isStartUploadDocument() { return startUploadDocument; }
    public void setStartUploadDocument(boolean startUploadDocument) { this.startUploadDocument = startUploadDocument; }

    @Override
    public int getViewType() {
        return CommonEnum.DashboardType.DASHBOARD_NUMBER.getValue();
    }
}

package vn.com.cyretro.wesign.network.response;

import java.util.Date;

import vn.com.cyretro.wesign.base.IBaseItem;

/**
 * One entry of a document's history (audit log): the action, who did it and when. The description
 * holds "name##content[##more]".
 */
public class DocumentHistoryResponse implements IBaseItem {
    public Integer action;
    public String description;
    public String userName;
    public String userEmail;
    public Date actionTime;

    public Integer getAction() {
        return action;
    }

    public String getDescription() {
        return description;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public Date getActionTime() {
        return actionTime;
    }

    @Override
    public int getViewType() {
        return 0;
    }
}

/*
 * Holds one tenant's id and name from the log-in answer, plus a selection flag for the tenant
 * list; every tenant reports the item_title view type.
 */
package vn.com.cyretro.wesign.network.response.Account.Login;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * A company (tenant) the user belongs to; a row of the tenant lists.
 */
public class Tenant implements IBaseItem {
    public String tenantID;
    public String tenantName;
    /**
     * Transient, so Gson neither reads nor writes it: selection stays local UI state and starts
     * false.
     */
    public transient boolean isSelect;

    public String getTenantID() {
        return tenantID;
    }

    public void setTenantID(String tenantID) {
        this.tenantID = tenantID;
    }

    public String getTenantName() {
        return tenantName;
    }

    public void setTenantName(String tenantName) {
        this.tenantName = tenantName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    @Override
    public int getViewType() {
        return CommonEnum.ViewType.item_title.getValue();
    }
}

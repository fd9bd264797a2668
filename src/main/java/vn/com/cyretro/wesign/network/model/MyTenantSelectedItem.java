/*
 * Holds the signed-in company's id, its name and a selected flag as one list item of view type
 * TenantAdapter.MY_TENANT_SELECTED_TYPE.
 */
package vn.com.cyretro.wesign.network.model;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.screen.more.changetenant.TenantAdapter;

/**
 * The first row of the change-company sheet: the company the user is signed in to.
 */
public class MyTenantSelectedItem implements IBaseItem {
    /**
     * Null until set, like tenantName.
     */
    public String tenantID;
    public String tenantName;
    /**
     * False until setSelected(true); nothing in this class changes it on its own.
     */
    public boolean selected;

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

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int getViewType() {
        return TenantAdapter.MY_TENANT_SELECTED_TYPE;
    }
}

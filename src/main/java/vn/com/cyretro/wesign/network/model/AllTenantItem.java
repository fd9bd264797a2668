/*
 * Wraps the whole list of other companies in one list item whose view type is
 * TenantAdapter.ALL_TENANT_TYPE.
 */
package vn.com.cyretro.wesign.network.model;

import java.util.List;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;
import vn.com.cyretro.wesign.screen.more.changetenant.TenantAdapter;

/**
 * The second row of the change-company sheet: the user's other companies.
 */
public class AllTenantItem implements IBaseItem {
    /**
     * Null until setListTenant is called; the list is kept as passed, not copied.
     */
    public List<Tenant> listTenant;

    public List<Tenant> getListTenant() {
        return listTenant;
    }

    public void setListTenant(List<Tenant> listTenant) {
        this.listTenant = listTenant;
    }

    @Override
    public int getViewType() {
        return TenantAdapter.ALL_TENANT_TYPE;
    }
}

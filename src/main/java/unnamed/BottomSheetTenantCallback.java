package unnamed;

import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;
import vn.com.cyretro.wesign.screen.more.changetenant.BottomSheetChangeTenant;
import vn.com.cyretro.wesign.screen.more.changetenant.TenantAdapter;

/**
 * Marks the company tapped in the change-company sheet as the one to switch to: another company
 * of the list, or the current one again.
 */
public final class BottomSheetTenantCallback implements TenantAdapter.ICallbackTenant, TenantSelectHandler {
    public final BottomSheetChangeTenant sheet;

    public BottomSheetTenantCallback(BottomSheetChangeTenant sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onSelectTenant(Tenant tenant) {
        select(tenant, false);
    }

    @Override
    public void onTenantSelected(Tenant tenant) {
        select(tenant, true);
    }

    private void select(Tenant tenant, boolean current) {
        if (sheet.allTenantItem.getListTenant() != null) {
            for (Tenant each : sheet.allTenantItem.getListTenant()) {
                each.setSelect(each == tenant);
            }
        }
        sheet.selectedTenantItem.setSelected(current);
        tenant.setSelect(true);
        sheet.selectedTenant = tenant;
        sheet.adapter.notifyDataSetChanged();
    }
}

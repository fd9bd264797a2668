package unnamed;

import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;

/**
 * Told when the row of the current company is tapped in the change-company sheet.
 */
public interface TenantSelectHandler {
    void onTenantSelected(Tenant tenant);
}

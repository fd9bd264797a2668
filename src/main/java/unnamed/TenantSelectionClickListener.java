/*
 * Click handler for one tenant row. It copies the row item's tenant id and name into a new Tenant
 * and passes it to the holder's listener.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.model.MyTenantSelectedItem;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;

public final class TenantSelectionClickListener implements View.OnClickListener {
    public final MyTenantSelectedViewHolder holder;
    public final MyTenantSelectedItem item;

    public TenantSelectionClickListener(MyTenantSelectedViewHolder myTenantSelectedViewHolder, MyTenantSelectedItem myTenantSelectedItem) {
        this.holder = myTenantSelectedViewHolder;
        this.item = myTenantSelectedItem;
    }

    @Override
    public final void onClick(View view) {
        MyTenantSelectedViewHolder viewHolder = this.holder;
        MyTenantSelectedItem selectedItem = this.item;
        if (viewHolder.listener != null) {
            // A fresh Tenant is built on each click, and it carries only the id and name. The
            // listener must be a TenantSelectHandler because of the cast below.
            Tenant tenant = new Tenant();
            tenant.setTenantID(selectedItem.getTenantID());
            tenant.setTenantName(selectedItem.getTenantName());
            ((TenantSelectHandler) viewHolder.listener).onTenantSelected(tenant);
        }
    }
}

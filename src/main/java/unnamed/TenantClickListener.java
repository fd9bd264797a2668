/*
 * Click listener for one tenant row that, on click, forwards its tenant to the listener held by
 * the TenantViewHolder2, if one is set.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;
import vn.com.cyretro.wesign.screen.more.changetenant.TenantAdapter;

public final class TenantClickListener implements View.OnClickListener {
    public final TenantViewHolder2 adapter;
    public final Tenant tenant;

    public TenantClickListener(TenantViewHolder2 adapter, Tenant tenant) {
        this.adapter = adapter;
        this.tenant = tenant;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The listener is read at click time, so one set after binding is still used, and a null
        // listener makes the click do nothing.
        TenantAdapter.OnTenantClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onTenantClick(this.tenant);
        }
    }
}

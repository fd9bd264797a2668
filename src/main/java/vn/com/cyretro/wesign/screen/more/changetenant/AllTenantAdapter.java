/*
 * Recycler adapter for a tenant list in which every row is inflated from item_change_tenant and
 * bound by a TenantViewHolder2. The holder receives the tenant-click callback given to the
 * constructor. View types come from each item's own getViewType, but holder creation ignores them.
 */
package vn.com.cyretro.wesign.screen.more.changetenant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import unnamed.TenantViewHolder2;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;

public class AllTenantAdapter extends BaseRecyclerViewAdapter {
    public LayoutInflater inflater;
    public TenantAdapter.ICallbackTenant callback;

    public AllTenantAdapter(Context context, TenantAdapter.ICallbackTenant callback) {
        super(context);
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // Each item is cast to Tenant, so data holding any other item class fails here with a
        // ClassCastException.
        Tenant base = (Tenant) getItem(position);
        return base.getViewType();
    }

    @Override
    public BaseViewHolder<Tenant> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type argument i is not consulted, so all types share this one layout and
        // holder.
        View view = inflater.inflate(R.layout.item_change_tenant, viewGroup, false);
        TenantViewHolder2 holder2 = new TenantViewHolder2(view,callback);
        return holder2;
    }
}

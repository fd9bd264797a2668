/*
 * Recycler adapter for the change-tenant sheet that picks a holder by each item's view type. Type
 * 1 gives the current-tenant row. Type 2 gives the all-tenants row, whose holder receives the
 * tenant list of the item at index 1. Any other type gives a no-data row. The callback set through
 * setiCallbackTenant is passed to each holder when it is created, so it must be set before rows
 * are first laid out.
 */
package vn.com.cyretro.wesign.screen.more.changetenant;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import unnamed.TenantViewHolder;
import unnamed.MyTenantSelectedViewHolder;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.NodataViewHolder;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.network.model.AllTenantItem;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;

public class TenantAdapter extends BaseRecyclerViewAdapter {

    public LayoutInflater inflater;
    /**
     * These are plain mutable statics; the holder choice in onCreateViewHolder compares against
     * their current values.
     */
    public static int MY_TENANT_SELECTED_TYPE = 1;
    public static int ALL_TENANT_TYPE = 2;
    public Context viewContext;
    public ICallbackTenant callback;

    public TenantAdapter(Context context) {
        super(context);
        this.viewContext = context;
        inflater  = LayoutInflater.from(context);

    }

    @Override
    public int getItemViewType(int position) {
        IBaseItem item = (IBaseItem) getItem(position);
        return item.getViewType();
    }

    @Override
    public BaseViewHolder<IBaseItem> onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        if (viewType == MY_TENANT_SELECTED_TYPE){
            return new MyTenantSelectedViewHolder(inflater.inflate(R.layout.item_my_tenant_selected,viewGroup,false),callback);
        }else if (viewType == ALL_TENANT_TYPE){// all tenant
            // Index 1 is assumed to hold an AllTenantItem, as bindData arranges. Data with exactly
            // one item throws IndexOutOfBoundsException, and empty or null data hands the holder a
            // null list.
            return new TenantViewHolder(inflater.inflate(R.layout.item_all_tenant,viewGroup,false),viewContext, mData != null && mData.size()>0 ?((AllTenantItem)mData.get(1)).getListTenant() : null,callback);
        }
        return new NodataViewHolder(mInflater.inflate(R.layout.row_nodata,viewGroup,false),viewContext);
    }

    public void setiCallbackTenant(ICallbackTenant callback) {
        this.callback = callback;
    }

    /**
     * The callback passed to the holders (also by AllTenantAdapter): a tenant picked in the list.
     */
    public interface ICallbackTenant extends OnTenantClickListener {
        void onSelectTenant(Tenant tenant);

        /**
         * Default bridge, so implementers write only onSelectTenant and holders can still call
         * onTenantClick.
         */
        @Override
        default void onTenantClick(Tenant tenant) {
            onSelectTenant(tenant);
        }
    }

    public interface OnTenantClickListener {
        void onTenantClick(Tenant tenant);
    }
}

/*
 * View holder for a row that itself contains a vertical list of all tenants. findViewByID must run
 * first to find the inner RecyclerView; binData then gives it a new layout manager and a new
 * AllTenantAdapter filled with the holder's full tenant list, whatever the row's item and position
 * are.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;
import vn.com.cyretro.wesign.screen.more.changetenant.AllTenantAdapter;
import vn.com.cyretro.wesign.screen.more.changetenant.TenantAdapter;

public class TenantViewHolder extends BaseViewHolder {
    public Context context;
    public RecyclerView recyclerView;
    public List<Tenant> tenants = new ArrayList<>();
    public TenantAdapter.ICallbackTenant listener;

    public TenantViewHolder(View itemView, Context pcontext, List<Tenant> ptenants, TenantAdapter.ICallbackTenant plistener) {
        super(itemView);
        context = pcontext;
        tenants = ptenants;
        listener = plistener;
    }

    @Override
    public void findViewByID(View view) {
        recyclerView = view.findViewById(R.id.recyclerview);
    }

    @Override
    public void binData(Object itemRecord, int position) {
        // The cast sits outside the try, so a record that is not an IBaseItem throws to the caller
        // instead of being logged.
        IBaseItem aRecord = (IBaseItem) itemRecord;
        try {
            LinearLayoutManager manager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            recyclerView.setLayoutManager(manager);
            AllTenantAdapter adapter = new AllTenantAdapter(context, listener);
            recyclerView.setAdapter(adapter);
            adapter.setData(this.tenants);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "AllTenantHolder binData");
        }
    }
}

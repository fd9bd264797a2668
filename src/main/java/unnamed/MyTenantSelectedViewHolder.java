/*
 * A view holder for the selected-company row. findViewByID looks up the name, check icon and row
 * layout, and binData fills them from a MyTenantSelectedItem on each bind. The icon follows
 * isSelected. Each bind sets a new TenantSelectionClickListener, built from this holder and the
 * item, which replaces the one from an earlier bind.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.model.MyTenantSelectedItem;
import vn.com.cyretro.wesign.screen.more.changetenant.TenantAdapter;

/**
 * Row of the company the user is signed in to, checked while it is the one chosen.
 */
public class MyTenantSelectedViewHolder extends BaseViewHolder {
    /**
     * Kept on the holder, which is passed to the row's click listener.
     */
    public final TenantAdapter.ICallbackTenant listener;
    public CustomTexView tenantName;
    public ImageView checkIcon;
    public View tenantLayout;

    public MyTenantSelectedViewHolder(View itemView, TenantAdapter.ICallbackTenant listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void findViewByID(View view) {
        tenantName = view.findViewById(R.id.tvName);
        checkIcon = view.findViewById(R.id.ivCheck);
        tenantLayout = view.findViewById(R.id.lnTenant);
    }

    @Override
    public void binData(Object data, int position) {
        try {
            // Data of another type throws ClassCastException here; it is caught and logged, and
            // the row's views are not updated.
            MyTenantSelectedItem item = (MyTenantSelectedItem) data;
            tenantName.setText(item.getTenantName());
            checkIcon.setImageResource(item.isSelected() ? R.drawable.ic_checked_blue : R.drawable.ic_uncheck_blue);
            tenantLayout.setOnClickListener(new TenantSelectionClickListener(this, item));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "MyTenantSelectedViewHolder binData");
        }
    }
}

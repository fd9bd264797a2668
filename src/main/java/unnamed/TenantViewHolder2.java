/*
 * Binds one Tenant row. findViewByID looks up the name text, check icon and row layout, and
 * binData fills them and sends row clicks to the listener. binData relies on those three fields
 * being set first. Otherwise, the NullPointerException raised inside the try block, like one from
 * a null tenant, is caught and passed to handleException with the tag TenantNameHolder binData.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;
import vn.com.cyretro.wesign.screen.more.changetenant.TenantAdapter;

public class TenantViewHolder2 extends BaseViewHolder {
    public final TenantAdapter.ICallbackTenant listener;
    public  CustomTexView tenantName;
    public  ImageView                                                                                                                                                                                                                                                                                                                                                                                                                                          checkIcon;
    public  LinearLayoutCompat tenantLayout;

    @Override
    public void findViewByID(View view) {
        tenantName=  view.findViewById(R.id.tvName);
        checkIcon=  view.findViewById(R.id.ivCheck);
        tenantLayout=view.findViewById(R.id.lnTenant);
    }

    @Override
    public void binData(Object data, int position) {
        Tenant tenant = (Tenant)data;
        try {
            tenantName.setText(tenant.getTenantName());
        // Both branches set the icon, so a recycled row never keeps the icon from its previous
        // tenant.
        if(tenant.isSelect){
            checkIcon.setImageResource(R.drawable.ic_checked_blue);
        }
            else {
            checkIcon.setImageResource(R.drawable.ic_uncheck_blue);
        }
            // Each bind replaces the click listener, so a recycled row reports the tenant it was
            // most recently bound to.
            tenantLayout.setOnClickListener(v->{
                this.listener.onSelectTenant(tenant);
            });
        } catch (Exception ex) {
            MISACommon.handleException(ex,"TenantNameHolder binData");
        }
    }

    public TenantViewHolder2(View itemView, TenantAdapter.ICallbackTenant listener) {
        super(itemView);
        this.listener=listener;
    }
}

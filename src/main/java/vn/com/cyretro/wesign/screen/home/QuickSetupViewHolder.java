/*
 * Wires the signature and security areas of a dashboard row to click listeners that are each given
 * this holder, from which they can reach the public context and callbackDashboard. The row shows
 * no per-item content, so binData ignores its data and position. Failures in view lookup and
 * binding are logged instead of thrown.
 */
package vn.com.cyretro.wesign.screen.home;

import android.content.Context;
import android.view.View;

import unnamed.QuickSetupClickListener2;
import unnamed.QuickSetupClickListener3;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseViewHolder;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Quick-setup row of the legacy dashboard: signature and security setup.
 */
public class QuickSetupViewHolder extends BaseViewHolder<IBaseItem> {
    public Context context;
    public ICallbackDashboard callbackDashboard;
    public View rlSignatureSetup;
    public View rlSecuritySetup;

    public QuickSetupViewHolder(View itemView, Context context, ICallbackDashboard callbackDashboard) {
        super(itemView);
        this.context = context;
        this.callbackDashboard = callbackDashboard;
    }

    @Override
    public void findViewByID(View view) {
        try {
            rlSignatureSetup = view.findViewById(R.id.rlSignatureSetup);
            // findViewById returns null for a missing id rather than throwing; the null then fails
            // in binData, where it is caught and logged.
            rlSecuritySetup = view.findViewById(R.id.rlSecuritySetup);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "QuickSetupViewHolder findViewByID");
        }
    }

    /**
     * The listeners are set on every bind, so a recycled row gets fresh ones.
     */
    @Override
    public void binData(IBaseItem data, int position) {
        try {
            rlSignatureSetup.setOnClickListener(new QuickSetupClickListener2(this));
            rlSecuritySetup.setOnClickListener(new QuickSetupClickListener3(this));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "QuickSetupViewHolder binData");
        }
    }
}

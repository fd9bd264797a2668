/*
 * Forwards a tap on a popup menu row to the adapter's item-click listener, passing the Signer
 * bound to that row and dismissing the popup window first.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuAdapter;
import vn.com.cyretro.wesign.network.param.docs.Signer;

public final class PopupMenuItemClickListener2 implements View.OnClickListener {
    public final PopupMenuAdapter adapter;
    public final Signer signer;

    @Override
    public final void onClick(View view) {
        PopupMenuAdapter adapter = this.adapter;
        final Signer signer = this.signer;
        try {
            // With no listener set, the tap is ignored and the popup stays open.
            if (adapter.onMenuItemClickListener != null) {
                adapter.popupWindow.dismiss();
                adapter.onMenuItemClickListener.onMenuItemClick(signer);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TRMenuAdapter  onBindViewHolder");
        }
    }

    public PopupMenuItemClickListener2(PopupMenuAdapter adapter, Signer signer) {
        this.adapter = adapter;
        this.signer = signer;
    }

}

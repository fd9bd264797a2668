/*
 * Click handler bound to one popup menu row. It closes the adapter's popup, then forwards that
 * row's menu item to the adapter's listener.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.libs.popupmenu.PopupMenuItemAdapter;
import vn.com.cyretro.wesign.network.model.MenuItem;

public final class PopupMenuItemClickListener3 implements View.OnClickListener {
    public final PopupMenuItemAdapter adapter;
    public final MenuItem menuItem;

    @Override
    public final void onClick(View view) {
        PopupMenuItemAdapter popupAdapter = this.adapter;
        MenuItem menuItem = this.menuItem;
        Objects.requireNonNull(popupAdapter);
        try {
            // With no listener set, the click is ignored and the popup stays open.
            if (popupAdapter.listener != null) {
                // The popup closes before the listener runs; an exception from either step is
                // caught and logged by the shared handler.
                popupAdapter.popup.dismiss();
                popupAdapter.listener.onMenuItemClick(menuItem);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "TRMenuAdapter  onBindViewHolder");
        }
    }

    public PopupMenuItemClickListener3(PopupMenuItemAdapter popupMenuItemAdapter, MenuItem menuItem) {
        this.adapter = popupMenuItemAdapter;
        this.menuItem = menuItem;
    }
}

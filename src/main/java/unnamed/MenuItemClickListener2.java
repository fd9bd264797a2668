package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.network.model.MenuItem;
import vn.com.cyretro.wesign.screen.login.language.PopupMenuLanguageAdapter;

/**
 * A tap on a language row closes the popup and hands the row's item to its listener.
 */
public final class MenuItemClickListener2 implements View.OnClickListener {
    public final PopupMenuLanguageAdapter adapter;
    public final MenuItem item;

    public MenuItemClickListener2(PopupMenuLanguageAdapter adapter, MenuItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        adapter.popupMenu.dismiss();
        if (adapter.onMenuItemClickListener != null) {
            adapter.onMenuItemClickListener.onMenuItemClick(item);
        }
    }
}

package vn.com.cyretro.wesign.libs.toprightmenu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import vn.com.cyretro.wesign.network.model.MenuItem;

/**
 * Popup menu at the top right of a screen: a list of MenuItem rows (TRMenuAdapter); choosing one
 * closes the menu and reports the row's position.
 */
public class TopRightMenu {

    public final PopupWindow popupWindow;
    public final TRMenuAdapter adapter;

    public TopRightMenu(Activity activity, List<MenuItem> items, int checkedStatus) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new TRMenuAdapter(activity, this, items, true, checkedStatus);
        list.setAdapter(adapter);
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position);
    }
}

/*
 * Wraps a vertical RecyclerView in a wrap-content PopupWindow; the list's adapter holds the menu
 * rows and also receives this same window. Callers fill the rows with addMenuList, register the
 * listener, then call showAsDropDown. The listener is stored on the adapter, not here.
 */
package vn.com.cyretro.wesign.libs.popupmenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import vn.com.cyretro.wesign.network.model.MenuItem;

/**
 * Drop-down menu of actions (icon and text per row) under an anchor view; choosing a row closes the
 * menu and hands the MenuItem to the listener.
 */
public class PopupMenuItem {

    public final Context context;
    public final PopupWindow popupWindow;
    public final PopupMenuItemAdapter adapter;

    public PopupMenuItem(Context context) {
        this.context = context;
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context));
        // The last argument makes the window focusable, so it takes input focus while it is open.
        popupWindow = new PopupWindow(list, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Elevation is 8 dp in pixels, for example 16 px at density 2.0.
        popupWindow.setElevation(8 * context.getResources().getDisplayMetrics().density);
        adapter = new PopupMenuItemAdapter(context, popupWindow);
        list.setAdapter(adapter);
    }

    public void addMenuList(ArrayList<MenuItem> items) {
        // Appends to the rows already there, so calling this twice with the same list shows each
        // row twice.
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        adapter.listener = listener;
    }

    public void showAsDropDown(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem menuItem);
    }
}

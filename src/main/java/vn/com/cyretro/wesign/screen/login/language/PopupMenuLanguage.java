/*
 * Shows a popup list of languages that drops down under an anchor view. The constructor builds a
 * RecyclerView over menuItems and places it in a focusable PopupWindow. Callers fill the list with
 * clearMenuList and addMenuList, set a listener that is passed on to the adapter, then call
 * showPopupLocation and later dismiss. The adapter holds the same list object, so changes made
 * here appear once notifyDataSetChanged runs.
 */
package vn.com.cyretro.wesign.screen.login.language;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.network.model.MenuItem;

/**
 * Popup list of the UI languages, shown under the language label of the login screen.
 */
public class PopupMenuLanguage {
    public final Activity activity;
    /**
     * This list instance is handed to the adapter. It is only changed in place and never replaced,
     * so the adapter always reads the current entries.
     */
    public final List<MenuItem> menuItems = new ArrayList<>();
    public final PopupMenuLanguageAdapter adapter;
    public final RecyclerView recyclerView;
    public final PopupWindow popupWindow;

    public PopupMenuLanguage(Activity activity) {
        this.activity = activity;
        adapter = new PopupMenuLanguageAdapter(activity, this, menuItems);
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        // Wrap-content in both directions sizes the popup to its rows. The final true makes the
        // popup focusable, so it takes touches and Back while shown. Together with
        // setOutsideTouchable, that lets a tap outside close it.
        popupWindow = new PopupWindow(recyclerView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(activity, R.color.white)));
        popupWindow.setOutsideTouchable(true);
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        adapter.setOnMenuItemClickListener(listener);
    }

    public void clearMenuList() {
        menuItems.clear();
        adapter.notifyDataSetChanged();
    }

    public void addMenuList(List<MenuItem> items) {
        menuItems.addAll(items);
        adapter.notifyDataSetChanged();
    }

    public void showPopupLocation(View anchor) {
        popupWindow.showAsDropDown(anchor);
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(MenuItem item);
    }
}

/*
 * Feeds a RecyclerView in the language popup menu with one row per MenuItem, showing each item's
 * text and icon. The row text is blue when the item is marked selected and normal black otherwise.
 * The item list is held by reference and replaced through setData, which forces a full rebind. A
 * listener can be stored through setOnMenuItemClickListener, and each bound row receives a
 * MenuItemClickListener2 built from this adapter and its item.
 */
package vn.com.cyretro.wesign.screen.login.language;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.MenuItemClickListener2;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.network.model.MenuItem;

public class PopupMenuLanguageAdapter extends RecyclerView.Adapter<PopupMenuLanguageAdapter.MenuItemViewHolder> {
    public Context context;
    public PopupMenuLanguage popupMenu;
    public List<MenuItem> items;

    public PopupMenuLanguageAdapter(Context context, PopupMenuLanguage popupMenu, List<MenuItem> items) {
        this.context = context;
        this.popupMenu = popupMenu;
        this.items = items;
    }

    public PopupMenuLanguage.OnMenuItemClickListener onMenuItemClickListener;

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives;
        // onBindViewHolder indexes the list directly and is only reached when this count is
        // positive.
        if (items == null) return 0;
        return items.size();
    }

    public void setData(List<MenuItem> items) {
        this.items = items;
        // Rebinds every row because the new list may differ in size and order from the old one; no
        // diff is computed.
        notifyDataSetChanged();
    }

    public void setOnMenuItemClickListener(PopupMenuLanguage.OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setShowIcon(boolean showIcon) {
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(MenuItemViewHolder holder, int position) {
        final MenuItem item = items.get(position);
        holder.title.setText(item.getText());
        holder.icon.setImageResource(item.getIcon());
        // Selection state comes from each item, so highlighting another language means updating
        // isSelect on the items and then refreshing the adapter.
        if (item.isSelect()) {
            holder.title.setTextColor(context.getResources().getColor(R.color.color_blue));
        } else {
            holder.title.setTextColor(context.getResources().getColor(R.color.color_black_normal));
        }

        // A new listener is attached on every bind because a recycled row may now hold a different
        // item; it receives both the adapter and the bound item.
        holder.rowLayout.setOnClickListener(new MenuItemClickListener2(this, item));
    }

    @Override
    public MenuItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        View itemView = inflater.inflate(R.layout.row_menu_language, parent, false);
        return new MenuItemViewHolder(itemView);
    }

    public static class MenuItemViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout rowLayout;
        public ImageView icon;
        public TextView title;

        public MenuItemViewHolder(View itemView) {
            super(itemView);
            // The three views are looked up once per holder and reused on every later bind of that
            // holder.
            rowLayout = itemView.findViewById(R.id.llRowMenu);
            icon = itemView.findViewById(R.id.ivLeftMenu);
            title = itemView.findViewById(R.id.ctvTitle);
        }
    }
}

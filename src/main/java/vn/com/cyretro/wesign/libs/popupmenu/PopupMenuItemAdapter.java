/*
 * Supplies the rows of PopupMenuItem's list from the items list, which PopupMenuItem fills and
 * whose listener field it sets. Each row is a single TextView that carries both the text and the
 * icon, the icon as a compound drawable.
 */
package vn.com.cyretro.wesign.libs.popupmenu;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PopupMenuItemClickListener3;
import vn.com.cyretro.wesign.network.model.MenuItem;

/**
 * Rows of a PopupMenuItem: the item's icon at the start and its text.
 */
public class PopupMenuItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final PopupWindow popup;
    public final List<MenuItem> items = new ArrayList<>();
    public PopupMenuItem.OnMenuItemClickListener listener;

    public PopupMenuItemAdapter(Context context, PopupWindow popup) {
        this.context = context;
        this.popup = popup;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        // Left, top and bottom get 12 dp and the right side twice that, for example 24 px and 48
        // px at density 2.0.
        row.setPadding(padding, padding, padding * 2, padding);
        row.setCompoundDrawablePadding(padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MenuItem item = items.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(item.getText());
        // The icon goes at the start edge, so it moves to the right in right-to-left layouts; an
        // icon id of 0 shows no drawable.
        row.setCompoundDrawablesRelativeWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
        // Set on every bind so a recycled row never keeps the previous item's handler.
        row.setOnClickListener(new PopupMenuItemClickListener3(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

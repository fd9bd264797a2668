/*
 * Backs a RecyclerView list of Signer objects shown in a PopupWindow. Each row is a padded
 * TextView with the signer's name. Each bind attaches a fresh click handler built from this
 * adapter and that row's signer.
 */
package vn.com.cyretro.wesign.libs.popupmenu;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import unnamed.PopupMenuItemClickListener2;
import vn.com.cyretro.wesign.network.param.docs.Signer;

/**
 * Rows of a popup list of signers; choosing one closes the popup and hands the signer on.
 */
public class PopupMenuAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    public final PopupWindow popupWindow;
    public final List<Signer> items;
    public OnMenuItemClickListener onMenuItemClickListener;

    public PopupMenuAdapter(Context context, PopupWindow popupWindow, List<Signer> items) {
        this.context = context;
        this.popupWindow = popupWindow;
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        // Padding is 12 dp converted to pixels, so at density 2.0 it is 24 px on each side.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Signer signer = items.get(position);
        ((TextView) holder.itemView).setText(signer.getName());
        // A new handler on each bind keeps a recycled row from reporting the signer it showed
        // before.
        holder.itemView.setOnClickListener(new PopupMenuItemClickListener2(this, signer));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(Signer signer);
    }
}

/*
 * Lists recent search keywords in a RecyclerView. The adapter shows whatever list setData last
 * received, and each bound row gets a RecentSearchItemClickListener built from the holder, keyword
 * and position at bind time. The holder exposes the adapter, so code given only a holder can reach
 * the adapter's itemClickListener.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import unnamed.RecentSearchItemClickListener;
import vn.com.cyretro.wesign.R;

/**
 * The recent search keywords under the search box; a tap hands the keyword and its position to
 * the listener.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.ViewHolder> {

    public interface ItemClickListener {
        void onClickItem(String title, int position);
    }

    public final LayoutInflater inflater;
    public final ItemClickListener itemClickListener;
    /**
     * Starts empty so that getItemCount works before the first setData.
     */
    public List<String> keywords = new ArrayList<>();

    public RecentSearchAdapter(Context context, ItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.itemClickListener = listener;
    }

    public void setData(List<String> keywords) {
        // The caller's list is stored, not copied; a null list would make getItemCount throw.
        this.keywords = keywords;
        // Rebinds every row, so each listener gets the keyword and position of the new list.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_recent_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String keyword = keywords.get(position);
        holder.tvKeyword.setText(keyword);
        // Keyword and position are fixed at bind time and stay correct only until the list changes
        // again.
        holder.itemView.setOnClickListener(new RecentSearchItemClickListener(holder, keyword, position));
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Lets code that holds only a holder, such as the row listener, reach this adapter.
         */
        public final RecentSearchAdapter adapter = RecentSearchAdapter.this;
        public final TextView tvKeyword;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKeyword = itemView.findViewById(R.id.tvKeyword);
        }
    }
}

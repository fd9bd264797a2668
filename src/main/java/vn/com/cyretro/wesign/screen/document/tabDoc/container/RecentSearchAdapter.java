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

import vn.com.cyretro.wesign.R;

/**
 * The recent search keywords under the search box; a tap hands the keyword and its position to
 * the listener.
 */
public class RecentSearchAdapter extends RecyclerView.Adapter<RecentSearchAdapter.KeywordViewHolder> {

    public interface ItemClickListener {
        void onClickItem(String title, int position);
    }

    public final LayoutInflater inflater;
    public final ItemClickListener listener;
    public List<String> keywords = new ArrayList<>();

    public RecentSearchAdapter(Context context, ItemClickListener listener) {
        this.inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    public void setData(List<String> keywords) {
        this.keywords = keywords;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public KeywordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KeywordViewHolder(inflater.inflate(R.layout.item_recent_search, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KeywordViewHolder holder, int position) {
        String keyword = keywords.get(position);
        holder.tvKeyword.setText(keyword);
        holder.itemView.setOnClickListener(v -> listener.onClickItem(keyword, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return keywords.size();
    }

    public static class KeywordViewHolder extends RecyclerView.ViewHolder {
        public final TextView tvKeyword;

        public KeywordViewHolder(@NonNull View itemView) {
            super(itemView);
            tvKeyword = itemView.findViewById(R.id.tvKeyword);
        }
    }
}

package vn.com.cyretro.wesign.base.baseAdapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a BaseRecyclerViewAdapter. The constructor looks up the row's views through
 * findViewByID; binData shows one item.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
        findViewByID(itemView);
    }

    /**
     * Looks up the views of the row, once, when the holder is created.
     */
    public abstract void findViewByID(View itemView);

    /**
     * Shows item at position in the row.
     */
    public abstract void binData(T item, int position);
}

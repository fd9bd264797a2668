package vn.com.cyretro.wesign.base.baseAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.List;

import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Adapter over a list of items. setData keeps the caller's list itself (no copy), so rows the
 * caller adds to it show after notifyDataSetChanged. A row tap goes to the detail listener with
 * the item and its position. Subclasses create the rows in onCreateViewHolder.
 */
public abstract class BaseRecyclerViewAdapter<T extends IBaseItem> extends BaseItemsAdapter {
    public Context context;
    public LayoutInflater mInflater;
    public IViewDetailListener<T> viewDetailListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.context = context;
        this.mInflater = LayoutInflater.from(context);
    }

    /**
     * Receives the item of the row that was tapped.
     */
    public interface IViewDetailListener<T> {
        void onViewDetail(T item, int position);
    }

    public void setViewDetailListener(IViewDetailListener<T> viewDetailListener) {
        this.viewDetailListener = viewDetailListener;
    }

    /**
     * Does not notify; the caller refreshes the list.
     */
    public void setData(List<T> data) {
        this.mData = (List<IBaseItem>) data;
    }

    public List<T> getData() {
        return (List<T>) mData;
    }

    public T getItem(int position) {
        return (T) mData.get(position);
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewType();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        try {
            if (viewDetailListener != null) {
                // The position is captured at bind time, like the rows' own listeners.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (position < getItemCount()) {
                                MISACommon.enableView(view);
                                viewDetailListener.onViewDetail(getItem(position), position);
                            }
                        } catch (Exception ex) {
                            MISACommon.handleException(ex, "BaseRecyclerViewAdapter onBindViewHolder");
                        }
                    }
                });
            }
            holder.binData(getItem(position), position);
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseRecyclerViewAdapter onBindViewHolder");
        }
    }
}

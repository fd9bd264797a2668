package vn.com.cyretro.wesign.base.baseAdapter;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.wesign.base.IBaseItem;

/**
 * Holds the rows of a BaseRecyclerViewAdapter. It takes no type parameter, so adapters that
 * extend BaseRecyclerViewAdapter raw still read mData.get(position) as an IBaseItem.
 */
public abstract class BaseItemsAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    public List<IBaseItem> mData = new ArrayList<>();
}

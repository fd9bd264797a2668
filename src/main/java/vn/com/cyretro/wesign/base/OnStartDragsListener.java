package vn.com.cyretro.wesign.base;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked by a row's drag handle to start dragging that row.
 */
public interface OnStartDragsListener {
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}

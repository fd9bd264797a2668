package vn.com.cyretro.wesign.customview;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import vn.com.cyretro.wesign.common.MISACommon;

/**
 * LinearLayoutManager for lists in bottom sheets whose data changes while they lay out: an
 * inconsistent layout pass is logged instead of crashing the sheet.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            MISACommon.handleException(e, "WrapContentLinearLayoutManager onLayoutChildren");
        }
    }
}

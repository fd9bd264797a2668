/*
 * Click handler bound to one row of a bottom-sheet adapter: when the adapter holds any items, it
 * re-enables the clicked view and reports that row's item and position to the adapter's detail
 * listener.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.bottomsheet.BottomSheetAdapter;

public final class AdapterItemClickListener implements View.OnClickListener {
    public final BottomSheetAdapter adapter;
    public final int position;

    @Override
    public final void onClick(View it) {
        BottomSheetAdapter adapter = this.adapter;
        int i = this.position;
        try {
            // An empty list skips the callback; any exception, such as from a position past the
            // end, goes to the shared handler instead of propagating.
            if (adapter.items.size() > 0) {
                MISACommon.enableView(it);
                adapter.viewDetailListener.onViewDetail(adapter.getItem(i), i);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BaseRecyclerViewAdapter onBindViewHolder");
        }
    }

    public AdapterItemClickListener(BottomSheetAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
}

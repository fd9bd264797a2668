/*
 * Click handler for one recent-search row. It keeps the row's keyword and position and forwards
 * them to the adapter's item click listener.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.document.tabDoc.container.RecentSearchAdapter;

public final class RecentSearchItemClickListener implements View.OnClickListener {
    public final RecentSearchAdapter.ViewHolder holder;
    public final String keyword;
    public final int position;

    public RecentSearchItemClickListener(RecentSearchAdapter.ViewHolder viewHolder, String str, int position) {
        this.holder = viewHolder;
        this.keyword = str;
        this.position = position;
    }

    public final void onClick(View view) {
        RecentSearchAdapter.ViewHolder viewHolder = this.holder;
        String str = this.keyword;
        int position = this.position;
        // The listener is read at click time, so a listener set after the row was bound is still
        // used.
        RecentSearchAdapter.ItemClickListener listener = viewHolder.adapter.itemClickListener;
        // With no listener set, the click is ignored.
        if (listener != null) {
            listener.onClickItem(str, position);
        }
    }
}

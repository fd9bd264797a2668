/*
 * Click listener for the recent-documents view-more control that forwards the click to the
 * holder's dashboard callback.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.ICallbackDashboard;
import vn.com.cyretro.wesign.screen.home.RecentDocumentsViewHolder;

public final class RecentDocumentsViewMoreListener implements View.OnClickListener {

    public final RecentDocumentsViewHolder holder;

    public RecentDocumentsViewMoreListener(final RecentDocumentsViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        // The callback is read at click time, so one set after this listener was attached is still
        // used; when it is null the click does nothing.
        ICallbackDashboard callback = holder.callback;
        if (callback != null) {
            callback.onClickViewMore();
        }
    }
}

/*
 * Forwards a click to the holder's callback, which is read when the click happens.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.DashboardNumberViewHolder;

/**
 * Numbers row of the legacy dashboard: calls the dashboard's startUploadDocument.
 */
public final class StartUploadClickListener implements View.OnClickListener {
    public final DashboardNumberViewHolder holder;

    public StartUploadClickListener(DashboardNumberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        // If no callback is set on the holder yet, the click is ignored rather than failing.
        if (holder.callback != null) {
            holder.callback.startUploadDocument();
        }
    }
}

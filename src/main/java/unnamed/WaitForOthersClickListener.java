/*
 * Click listener that looks up the view holder's callback on each click, so a callback set after
 * binding still receives it; a null callback makes the click a no-op.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.DashboardNumberViewHolder;

/**
 * Numbers row of the legacy dashboard: calls the dashboard's onClickWaitForOthersSign.
 */
public final class WaitForOthersClickListener implements View.OnClickListener {
    public final DashboardNumberViewHolder holder;

    public WaitForOthersClickListener(DashboardNumberViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if (holder.callback != null) {
            holder.callback.onClickWaitForOthersSign();
        }
    }
}

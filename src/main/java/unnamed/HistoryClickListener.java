/*
 * Stateless click listener shared through INSTANCE; its handler only reads
 * HistoryAccumulatePointsFragment.INITIAL_SKIP into a local.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.misapoint.screens.historyaccumulatepoints.HistoryAccumulatePointsFragment;

public final class HistoryClickListener implements View.OnClickListener {
    public static final HistoryClickListener INSTANCE = new HistoryClickListener();

    @Override
    public final void onClick(View view) {
        int i = HistoryAccumulatePointsFragment.INITIAL_SKIP;
    }
}

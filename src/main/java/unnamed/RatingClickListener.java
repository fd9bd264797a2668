package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommonV2;
import vn.com.cyretro.wesign.screen.home.v2.DashboardFragmentV2;

/**
 * The rating icon of the home dashboard: opens the NPS survey when one is waiting.
 */
public final class RatingClickListener implements View.OnClickListener {
    public final DashboardFragmentV2 fragment;

    public RatingClickListener(DashboardFragmentV2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MISACommonV2.INSTANCE.checkShowNPS(fragment.getChildFragmentManager(), false, NpsDismissCallback.instance);
    }
}

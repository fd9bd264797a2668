/*
 * Dashboard click listener that asks the common helper whether to show the NPS prompt, using the
 * fragment's fragment manager.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import vn.com.cyretro.wesign.common.MISACommonV2;
import vn.com.cyretro.wesign.screen.home.DashboardFragment;

public final class DashboardNpsClickListener implements View.OnClickListener {
    public final DashboardFragment fragment;


    public DashboardNpsClickListener(DashboardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        DashboardFragment fragment = this.fragment;
        FragmentManager supportFragmentManager = fragment.getFragmentManager();
        NpsDismissCallback callback = NpsDismissCallback.instance;

        // The second argument is always false and the callback is the one shared
        // NpsDismissCallback instance.
        MISACommonV2.INSTANCE.checkShowNPS(supportFragmentManager, false, callback);
    }
}

/*
 * Click handler for the quick-setup row. It asks the dashboard callback to start quick signature
 * setup.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.ICallbackDashboard;
import vn.com.cyretro.wesign.screen.home.QuickSetupViewHolder;

public final class QuickSetupClickListener2 implements View.OnClickListener {
    public final QuickSetupViewHolder holder;

    public QuickSetupClickListener2(QuickSetupViewHolder quickSetupViewHolder) {
        this.holder = quickSetupViewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The callback is read from the holder at click time, so one assigned after the listener
        // is created still receives the click.
        ICallbackDashboard iCallbackDashboard = this.holder.callbackDashboard;
        // With no dashboard callback the click does nothing.
        if (iCallbackDashboard != null) {
            iCallbackDashboard.quickSetupSignature();
        }
    }
}

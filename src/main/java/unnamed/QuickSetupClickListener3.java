/*
 * Click handler on the dashboard's quick-setup item that calls quickSetupSecurity on the view
 * holder's dashboard callback.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.home.ICallbackDashboard;
import vn.com.cyretro.wesign.screen.home.QuickSetupViewHolder;

public final class QuickSetupClickListener3 implements View.OnClickListener {
    public final QuickSetupViewHolder viewHolder;

    public QuickSetupClickListener3(QuickSetupViewHolder quickSetupViewHolder) {
        this.viewHolder = quickSetupViewHolder;
    }

    @Override
    public final void onClick(View v) {
        // The callback is read at click time, not at construction, so whatever the holder has then
        // is used; if it is null, the click does nothing.
        ICallbackDashboard callbackDashboard = this.viewHolder.callbackDashboard;
        if (callbackDashboard != null) {
            callbackDashboard.quickSetupSecurity();
        }
    }
}

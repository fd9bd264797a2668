/*
 * Click listener that closes the tenant selection screen by finishing its activity, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.login.selectTenant.SelectTenantActivity;

public final class SelectTenantCloseListener implements View.OnClickListener {
    public final SelectTenantActivity activity;


    public SelectTenantCloseListener(SelectTenantActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}

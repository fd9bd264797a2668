/*
 * Clears the login screen's company-domain warning when that field gains focus; losing focus
 * leaves the warning as it is.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.screen.login.LoginActivity;

/**
 * Focusing the company domain field clears its warning.
 */
public final class DomainFocusChangeListener implements View.OnFocusChangeListener {
    public final LoginActivity activity;

    public DomainFocusChangeListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            activity.ceiDomain.showWarning(false);
        }
    }
}

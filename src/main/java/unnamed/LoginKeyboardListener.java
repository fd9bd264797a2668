/*
 * Shows or removes the login screen's lnBottom view as the soft keyboard closes or opens.
 */
package unnamed;

import vn.com.cyretro.wesign.screen.login.LoginActivity;
import vn.com.cyretro.wesign.util.keyboard.KeyboardVisibilityEventListener;

public final class LoginKeyboardListener implements KeyboardVisibilityEventListener {
    public final LoginActivity activity;

    public LoginKeyboardListener(final LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 0 and 8 are View.VISIBLE and View.GONE, so while the keyboard is open the area also gives up
     * its layout space.
     */
    @Override
    public final void onVisibilityChanged(final boolean isOpen) {
        // Hide the bottom area while the keyboard is shown
        activity.lnBottom.setVisibility(!isOpen ? 0 : 8);
    }
}

/*
 * Click handler for the exceeded-number-of-users screen. Any click logs the user out through the
 * shared logout helper, which is passed this activity.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.license.ExceedNumberOfUsersActivity;

public final class LogoutClickListener implements View.OnClickListener {
    public final ExceedNumberOfUsersActivity activity;

    public LogoutClickListener(ExceedNumberOfUsersActivity exceedNumberOfUsersActivity) {
        this.activity = exceedNumberOfUsersActivity;
    }

    @Override
    public final void onClick(View v) {
        MISACommon.logout(this.activity);
    }
}

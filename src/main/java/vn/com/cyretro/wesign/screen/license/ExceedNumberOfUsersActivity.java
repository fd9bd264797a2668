/*
 * Shows a full-screen block when the company has more users than its licence allows. The message
 * is filled from two intent extras. The screen offers no way onward: both the close text and Back
 * call finishAffinity, which ends this activity and those below it with the same affinity.
 */
package vn.com.cyretro.wesign.screen.license;

import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;

/**
 * Shown when the company has more users (KEY_QUANTITY_USER) than its licence allows
 * (KEY_TOTAL_USER): the user can only leave the app.
 */
public class ExceedNumberOfUsersActivity extends BaseNormalActivity {

    @Override
    public int getFormID() {
        return R.layout.activity_exceed_number_of_users;
    }

    @Override
    public void activityGettingStarted() {
        try {
            // A missing extra reads as 0, so the message shows 0 for that count instead of
            // failing.
            int totalUser = getIntent().getIntExtra(MISAConstant.KEY_TOTAL_USER, 0);
            int quantityUser = getIntent().getIntExtra(MISAConstant.KEY_QUANTITY_USER, 0);
            ((TextView) findViewById(R.id.tvContent)).setText(getString(R.string.license_exceed_users_content, quantityUser, totalUser));
            findViewById(R.id.tvClose).setOnClickListener(v -> finishAffinity());
        } catch (Exception e) {
            MISACommon.handleException(e, "ExceedNumberOfUsersActivity activityGettingStarted");
        }
    }

    /**
     * Back is overridden so the user cannot return to the screen underneath and carry on using the
     * app.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}

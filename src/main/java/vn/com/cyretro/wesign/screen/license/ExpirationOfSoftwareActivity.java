/*
 * Shows a full-screen block once the licence has ended. It displays the end date taken from the
 * intent. The user can only leave, through the close text or Back, and both call finishAffinity.
 */
package vn.com.cyretro.wesign.screen.license;

import android.widget.TextView;

import java.io.Serializable;
import java.util.Date;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;

/**
 * Shown when the software licence has expired (KEY_END_DATE): the user can only leave the app.
 */
public class ExpirationOfSoftwareActivity extends BaseNormalActivity {

    @Override
    public int getFormID() {
        return R.layout.activity_expiration_of_software;
    }

    @Override
    public void activityGettingStarted() {
        try {
            Serializable endDate = getIntent().getSerializableExtra(MISAConstant.KEY_END_DATE);
            // The extra is read as a Serializable and then checked to be a Date. If it is missing
            // or of another type, the message gets an empty date instead of throwing. A Date
            // becomes day/month/year with two, two and four digits.
            String date = endDate instanceof Date ? MISACommon.convertDateToString((Date) endDate, "dd/MM/yyyy") : "";
            ((TextView) findViewById(R.id.tvContent)).setText(getString(R.string.license_expired_content, date));
            findViewById(R.id.tvClose).setOnClickListener(v -> finishAffinity());
        } catch (Exception e) {
            MISACommon.handleException(e, "ExpirationOfSoftwareActivity activityGettingStarted");
        }
    }

    @Override
    public void onBackPressed() {
        finishAffinity();
    }
}

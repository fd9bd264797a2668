/*
 * Shows the About screen. It reads the app's version name from the package manager and writes it
 * into the version text. The back icon finishes the activity.
 */
package vn.com.cyretro.wesign.screen.more.aboutapp;

import android.widget.TextView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * "About": the app's name and version.
 */
public class SettingAboutProductActivity extends BaseNormalActivity {

    @Override
    public int getFormID() {
        return R.layout.activity_setting_about_product;
    }

    @Override
    public void activityGettingStarted() {
        try {
            // getPackageInfo can throw for a package it cannot find. The catch below sends that to
            // handleException. The screen is then left without a version and without the back
            // handler, because the handler is set after this line.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tvVersion)).setText(getString(R.string.about_version, version));
            findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        } catch (Exception e) {
            MISACommon.handleException(e, "SettingAboutProductActivity activityGettingStarted");
        }
    }
}

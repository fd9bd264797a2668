/*
 * Shows llReminderAuto while the switch is checked and hides it with View.GONE when unchecked, so
 * the hidden section takes no space. Each change of the checked state applies at once.
 */
package unnamed;

import android.widget.CompoundButton;

import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.SettingAssignDocActivity;

public final class ReminderAutoCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingAssignDocActivity activity;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        SettingAssignDocActivity settingAssignDocActivity = this.activity;
        if (z) {
            // 0 is View.VISIBLE.
            settingAssignDocActivity.llReminderAuto.setVisibility(0);
        } else {
            settingAssignDocActivity.llReminderAuto.setVisibility(8);
        }
    }

    public ReminderAutoCheckListener(SettingAssignDocActivity settingAssignDocActivity) {
        this.activity = settingAssignDocActivity;
    }
}

/*
 * Ties the visibility of the deadline's date row to the deadline switch on the assign-signing
 * settings screen.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import vn.com.cyretro.wesign.screen.document.documentdetail.assSign.SettingAssignDocActivity;

/** The signing deadline's date row shows only while its switch is on. */
public final class EndTimeSignCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingAssignDocActivity activity;

    public EndTimeSignCheckedListener(SettingAssignDocActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        // GONE rather than INVISIBLE, so the hidden row takes no space and the rows below it move
        // up.
        activity.llSelectCalendar.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}

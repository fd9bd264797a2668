/*
 * Assigns the settings activity's eight annotated view fields from views found under a root view.
 * When no root is given, the window's decor view is used. No click listeners are set. unbind nulls
 * the fields and throws if called a second time.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class SettingAssignDocActivity_ViewBinding implements Unbinder {
  public SettingAssignDocActivity target;

  @UiThread
  public SettingAssignDocActivity_ViewBinding(SettingAssignDocActivity target) {
    // For an activity, the decor view is the root that contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingAssignDocActivity_ViewBinding(SettingAssignDocActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with the stated type; otherwise ButterKnife throws and
    // names the field in its error text.
    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    target.llReminderAuto = Utils.findRequiredViewAsType(source, R.id.llReminderAuto, "field 'llReminderAuto'", LinearLayout.class);
    target.llSelectCalendar = Utils.findRequiredViewAsType(source, R.id.llSelectCalendar, "field 'llSelectCalendar'", LinearLayout.class);
    target.llReminder = Utils.findRequiredViewAsType(source, R.id.llReminder, "field 'llReminder'", LinearLayout.class);
    target.scRequieredLogin = Utils.findRequiredViewAsType(source, R.id.scRequieredLogin, "field 'scRequieredLogin'", SwitchCompat.class);
    target.scEndTimeSign = Utils.findRequiredViewAsType(source, R.id.scEndTimeSign, "field 'scEndTimeSign'", SwitchCompat.class);
    target.scTimeReminder = Utils.findRequiredViewAsType(source, R.id.scTimeReminder, "field 'scTimeReminder'", SwitchCompat.class);
    target.ctvTimeLoop = Utils.findRequiredViewAsType(source, R.id.ctvTimeLoop, "field 'ctvTimeLoop'", CustomTexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingAssignDocActivity target = this.target;
    // A second unbind fails here rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the guard above catches any later call.
    this.target = null;

    // Nulling the fields lets the views be released while the activity object itself may still be
    // referenced.
    target.toolbarCustom = null;
    target.llReminderAuto = null;
    target.llSelectCalendar = null;
    target.llReminder = null;
    target.scRequieredLogin = null;
    target.scEndTimeSign = null;
    target.scTimeReminder = null;
    target.ctvTimeLoop = null;
  }
}

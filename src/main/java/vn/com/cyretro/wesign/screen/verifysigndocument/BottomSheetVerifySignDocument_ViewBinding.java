/*
 * Fills the dialog's view fields from the inflated content view when the binding is constructed,
 * and clears them again in unbind. The constructor must run first. Unbind may run only once,
 * because a second call finds target already null and throws.
 */
package vn.com.cyretro.wesign.screen.verifysigndocument;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;

/**
 * Butter Knife binding for BottomSheetVerifySignDocument (its setupDialog's ButterKnife.bind(this,
 * contentView) finds it by name): its @BindView fields.
 */
public class BottomSheetVerifySignDocument_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind reads it to tell a first call from a repeated one.
   */
  public BottomSheetVerifySignDocument target;

  /**
   * Call this on the main thread with a view that holds every id below; one missing id or wrong
   * view class stops binding partway, leaving the fields bound before it set.
   */
  @UiThread
  public BottomSheetVerifySignDocument_ViewBinding(BottomSheetVerifySignDocument target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException quoting the field description when the id is
    // absent from source or its view is not of the given class.
    target.tvTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tvTimeRemaining, "field 'tvTimeRemaining'", CustomTexView.class);
    target.tvLabelTimeRemaining = Utils.findRequiredViewAsType(source, R.id.tvLabelTimeRemaining, "field 'tvLabelTimeRemaining'", CustomTexView.class);
    target.tvGuideLine = Utils.findRequiredViewAsType(source, R.id.tvGuideLine, "field 'tvGuideLine'", CustomTexView.class);
    target.tvOpenMISAeSignApp = Utils.findRequiredViewAsType(source, R.id.tvOpenMISAeSignApp, "field 'tvOpenMISAeSignApp'", CustomTexView.class);
    target.tvVerifyOtherDevice = Utils.findRequiredViewAsType(source, R.id.tvVerifyOtherDevice, "field 'tvVerifyOtherDevice'", CustomTexView.class);
    // lnCancel and llStatus are bound as LinearLayout, so their layout elements must be
    // LinearLayouts or subclasses of it.
    target.lnCancel = Utils.findRequiredViewAsType(source, R.id.lnCancel, "field 'lnCancel'", LinearLayout.class);
    target.llStatus = Utils.findRequiredViewAsType(source, R.id.llStatus, "field 'llStatus'", LinearLayout.class);
    target.rlStepSign = Utils.findRequiredViewAsType(source, R.id.rlStepSign, "field 'rlStepSign'", RelativeLayout.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.ivClose, "field 'ivClose'", ImageView.class);
    target.title1 = Utils.findRequiredViewAsType(source, R.id.title1, "field 'title1'", CustomTexView.class);
    target.value1 = Utils.findRequiredViewAsType(source, R.id.value1, "field 'value1'", CustomTexView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", CustomTexView.class);
    target.value2 = Utils.findRequiredViewAsType(source, R.id.value2, "field 'value2'", CustomTexView.class);
    target.title3 = Utils.findRequiredViewAsType(source, R.id.title3, "field 'title3'", CustomTexView.class);
    target.value3 = Utils.findRequiredViewAsType(source, R.id.value3, "field 'value3'", CustomTexView.class);
    target.title4 = Utils.findRequiredViewAsType(source, R.id.title4, "field 'title4'", CustomTexView.class);
    target.value4 = Utils.findRequiredViewAsType(source, R.id.value4, "field 'value4'", CustomTexView.class);
    target.processBar = Utils.findRequiredViewAsType(source, R.id.processBar, "field 'processBar'", ProgressBar.class);
    target.tvNumberSigned = Utils.findRequiredViewAsType(source, R.id.tvNumberSigned, "field 'tvNumberSigned'", CustomTexView.class);
    target.tvTimeRemainingSmall = Utils.findRequiredViewAsType(source, R.id.tvTimeRemainingSmall, "field 'tvTimeRemainingSmall'", CustomTexView.class);
    target.ctvYourSigned = Utils.findRequiredViewAsType(source, R.id.ctvYourSigned, "field 'ctvYourSigned'", CustomTexView.class);
  }

  /**
   * CallSuper makes any subclass that adds bindings call this method too.
   */
  @Override
  @CallSuper
  public void unbind() {
    BottomSheetVerifySignDocument target = this.target;
    // A second unbind fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the guard above trips on any later call.
    this.target = null;

    // Nulling each field lets the dialog drop its views; reading a field after unbind gives null,
    // so use gives a NullPointerException.
    target.tvTimeRemaining = null;
    target.tvLabelTimeRemaining = null;
    target.tvGuideLine = null;
    target.tvOpenMISAeSignApp = null;
    target.tvVerifyOtherDevice = null;
    target.lnCancel = null;
    target.llStatus = null;
    target.rlStepSign = null;
    target.ivClose = null;
    target.title1 = null;
    target.value1 = null;
    target.title2 = null;
    target.value2 = null;
    target.title3 = null;
    target.value3 = null;
    target.title4 = null;
    target.value4 = null;
    target.processBar = null;
    target.tvNumberSigned = null;
    target.tvTimeRemainingSmall = null;
    target.ctvYourSigned = null;
  }
}

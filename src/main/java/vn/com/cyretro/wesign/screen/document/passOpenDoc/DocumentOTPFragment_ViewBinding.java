/*
 * Links the fragment's twelve view fields to layout views by id when constructed, and sets all
 * twelve back to null on unbind. findRequiredViewAsType throws if a view is missing or has the
 * wrong type, and the quoted field name goes into that error message.
 */
package vn.com.cyretro.wesign.screen.document.passOpenDoc;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomEditextInputMISAID;

public class DocumentOTPFragment_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings have already been cleared.
   */
  public DocumentOTPFragment target;

  @UiThread
  public DocumentOTPFragment_ViewBinding(DocumentOTPFragment target, View source) {
    // Called when ButterKnife.bind runs with the fragment and its root view, on the UI thread.
    this.target = target;

    target.ceiOTP = Utils.findRequiredViewAsType(source, R.id.ceiOTP, "field 'ceiOTP'", CustomEditextInputMISAID.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    target.tvWarning = Utils.findRequiredViewAsType(source, R.id.tvWarning, "field 'tvWarning'", TextView.class);
    target.lnOtp = Utils.findRequiredViewAsType(source, R.id.lnOtp, "field 'lnOtp'", LinearLayout.class);
    target.tvOpenDocument = Utils.findRequiredViewAsType(source, R.id.tvOpenDocument, "field 'tvOpenDocument'", TextView.class);
    target.tvChangePhoneNumber = Utils.findRequiredViewAsType(source, R.id.tvChangePhoneNumber, "field 'tvChangePhoneNumber'", TextView.class);
    target.tvResendOTP = Utils.findRequiredViewAsType(source, R.id.tvResendOTP, "field 'tvResendOTP'", TextView.class);
    target.tvOTPExpire = Utils.findRequiredViewAsType(source, R.id.tvOTPExpire, "field 'tvOTPExpire'", TextView.class);
    target.tvNotifiWaitResent = Utils.findRequiredViewAsType(source, R.id.tvNotifiWaitResent, "field 'tvNotifiWaitResent'", TextView.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'ivAvatar'", CircleImageView.class);
    target.ctvSenderEmail = Utils.findRequiredViewAsType(source, R.id.ctvSenderEmail, "field 'ctvSenderEmail'", TextView.class);
    target.ctvSenderName = Utils.findRequiredViewAsType(source, R.id.ctvSenderName, "field 'ctvSenderName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DocumentOTPFragment target = this.target;
    // A second unbind throws here because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the fragment's references to the old views, so the fragment holds
    // no stale views after unbind.
    target.ceiOTP = null;
    target.tvContent = null;
    target.tvWarning = null;
    target.lnOtp = null;
    target.tvOpenDocument = null;
    target.tvChangePhoneNumber = null;
    target.tvResendOTP = null;
    target.tvOTPExpire = null;
    target.tvNotifiWaitResent = null;
    target.ivAvatar = null;
    target.ctvSenderEmail = null;
    target.ctvSenderName = null;
  }
}

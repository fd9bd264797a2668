/*
 * Binds SignDocumentAssignSuccessActivity's ctvLater field to the R.id.ctvLater CustomTexView and
 * sets it back to null on unbind, searching the window's decor view when no source view is given.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class SignDocumentAssignSuccessActivity_ViewBinding implements Unbinder {
  public SignDocumentAssignSuccessActivity activity;

  @UiThread
  public SignDocumentAssignSuccessActivity_ViewBinding(SignDocumentAssignSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDocumentAssignSuccessActivity_ViewBinding(SignDocumentAssignSuccessActivity activity,
      View source) {
    this.activity = activity;

    // Throws when the view is absent or not a CustomTexView, naming the field in the message.
    activity.ctvLater = Utils.findRequiredViewAsType(source, R.id.ctvLater, "field 'ctvLater'", CustomTexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDocumentAssignSuccessActivity activity = this.activity;
    // A second unbind throws because the first one already cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.ctvLater = null;
  }
}

/*
 * Binds SignDocumentActivity's toolbarCustom field to the R.id.toolbarCustom view and clears it on
 * unbind. The single-argument constructor searches the activity window's decor view.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class SignDocumentActivity_ViewBinding implements Unbinder {
  public SignDocumentActivity activity;

  @UiThread
  public SignDocumentActivity_ViewBinding(SignDocumentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDocumentActivity_ViewBinding(SignDocumentActivity activity, View source) {
    this.activity = activity;

    // Throws if the view is absent or not a ToolbarCustom, naming the field in the message.
    activity.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDocumentActivity activity = this.activity;
    // unbind works once; a second call throws because the first cleared the activity reference.
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.toolbarCustom = null;
  }
}

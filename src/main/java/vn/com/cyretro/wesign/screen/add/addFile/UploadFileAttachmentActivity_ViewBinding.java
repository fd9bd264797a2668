/*
 * Fills UploadFileAttachmentActivity's four view fields by looking up each id under a root view,
 * and clears them again in unbind. The one-argument constructor uses the window's decor view as
 * that root, so it works only once the activity's layout is set. findRequiredViewAsType throws
 * when an id is missing or its view has another type.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class UploadFileAttachmentActivity_ViewBinding implements Unbinder {
  public UploadFileAttachmentActivity target;

  @UiThread
  public UploadFileAttachmentActivity_ViewBinding(UploadFileAttachmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UploadFileAttachmentActivity_ViewBinding(UploadFileAttachmentActivity target, View source) {
    this.target = target;

    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    target.rcvData = Utils.findRequiredViewAsType(source, R.id.rcvData, "field 'rcvData'", RecyclerView.class);
    target.fabAddDoc = Utils.findRequiredViewAsType(source, R.id.fabAddDoc, "field 'fabAddDoc'", FloatingActionButton.class);
    target.ctvTitle = Utils.findRequiredViewAsType(source, R.id.ctvTitle, "field 'ctvTitle'", CustomTexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadFileAttachmentActivity target = this.target;
    // A second unbind throws because target is cleared on the first call; the fields are then set
    // to null so the activity stops holding its views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCustom = null;
    target.rcvData = null;
    target.fabAddDoc = null;
    target.ctvTitle = null;
  }
}

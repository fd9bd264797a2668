/*
 * Binds the toolbar, image view and PDF view of a ChildGoogleDriveActivity to its fields, and
 * unbind sets all three back to null.
 */
package vn.com.cyretro.wesign.screen.add.googledrive;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.barteksc.pdfviewer.PDFView;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class ChildGoogleDriveActivity_ViewBinding implements Unbinder {
  public ChildGoogleDriveActivity target;

  @UiThread
  public ChildGoogleDriveActivity_ViewBinding(ChildGoogleDriveActivity target) {
    // Looks views up from the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChildGoogleDriveActivity_ViewBinding(ChildGoogleDriveActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws at once, with the field named in the message.
    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.ivImage, "field 'ivImage'", ImageView.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChildGoogleDriveActivity target = this.target;
    // Unbinding twice throws, since the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCustom = null;
    target.ivImage = null;
    target.pdfView = null;
  }
}

/*
 * Binds the nine view fields of TakePhotoActivity to views looked up by id in a root view, and
 * clears them again on unbind. Each lookup is required and typed, so a missing id or a view of the
 * wrong class fails at bind time rather than later.
 */
package vn.com.cyretro.wesign.screen.camera;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.camera.view.PreviewView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class TakePhotoActivity_ViewBinding implements Unbinder {
  public TakePhotoActivity target;

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target) {
    // Uses the window's decor view as the search root, so every bound id must be somewhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TakePhotoActivity_ViewBinding(TakePhotoActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class; the string
    // names the field in that error.
    target.previewView = Utils.findRequiredViewAsType(source, R.id.previewView, "field 'previewView'", PreviewView.class);
    target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.ivTakePhoto, "field 'ivTakePhoto'", ImageView.class);
    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    target.rlButtom = Utils.findRequiredViewAsType(source, R.id.rlButtom, "field 'rlButtom'", RelativeLayout.class);
    target.ivSelectPhoto = Utils.findRequiredViewAsType(source, R.id.ivSelectPhoto, "field 'ivSelectPhoto'", ImageView.class);
    target.ivPhoto = Utils.findRequiredViewAsType(source, R.id.ivPhoto, "field 'ivPhoto'", ImageView.class);
    target.ivFlash = Utils.findRequiredViewAsType(source, R.id.ivFlash, "field 'ivFlash'", ImageView.class);
    target.tvCountImage = Utils.findRequiredViewAsType(source, R.id.tvCountImage, "field 'tvCountImage'", CustomTexView.class);
    target.rlPhoto = Utils.findRequiredViewAsType(source, R.id.rlPhoto, "field 'rlPhoto'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TakePhotoActivity target = this.target;
    // Nulling target before clearing the fields makes a second unbind throw instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the view fields are cleared; other state on the activity, such as its listeners and
    // image list, is left as it is.
    target.previewView = null;
    target.ivTakePhoto = null;
    target.toolbarCustom = null;
    target.rlButtom = null;
    target.ivSelectPhoto = null;
    target.ivPhoto = null;
    target.ivFlash = null;
    target.tvCountImage = null;
    target.rlPhoto = null;
  }
}

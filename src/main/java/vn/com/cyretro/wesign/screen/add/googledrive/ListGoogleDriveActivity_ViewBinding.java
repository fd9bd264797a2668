/*
 * Looks up the toolbar and swipe-refresh views of ListGoogleDriveActivity by resource id and
 * assigns them to its fields, and unbind clears them again. The constructor that takes only the
 * activity searches from its window's decor view.
 */
package vn.com.cyretro.wesign.screen.add.googledrive;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class ListGoogleDriveActivity_ViewBinding implements Unbinder {
  public ListGoogleDriveActivity target;

  @UiThread
  public ListGoogleDriveActivity_ViewBinding(ListGoogleDriveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListGoogleDriveActivity_ViewBinding(ListGoogleDriveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error.
    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListGoogleDriveActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCustom = null;
    target.swipeRefresh = null;
  }
}

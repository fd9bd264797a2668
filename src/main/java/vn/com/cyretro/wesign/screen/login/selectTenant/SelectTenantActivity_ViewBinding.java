/*
 * Binds the toolbar and Next button of SelectTenantActivity by ID, failing with an error that
 * names the field when a view is missing or of the wrong type, and clears both fields again on
 * unbind.
 */
package vn.com.cyretro.wesign.screen.login.selectTenant;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class SelectTenantActivity_ViewBinding implements Unbinder {
  public SelectTenantActivity target;

  @UiThread
  public SelectTenantActivity_ViewBinding(SelectTenantActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectTenantActivity_ViewBinding(SelectTenantActivity target, View source) {
    this.target = target;

    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    target.ctvNext = Utils.findRequiredViewAsType(source, R.id.ctvNext, "field 'ctvNext'", CustomTexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTenantActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarCustom = null;
    target.ctvNext = null;
  }
}

/*
 * Binds and clears SecurityActivity's single toolbar field. The one-argument constructor searches
 * the window's decor view, and unbind nulls both the field and the stored target, so a second
 * unbind throws.
 */
package vn.com.cyretro.wesign.screen.more.accountSetting.siciurity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class SecurityActivity_ViewBinding implements Unbinder {
  public SecurityActivity target;

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecurityActivity_ViewBinding(SecurityActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookup throws if the id is absent from the source view or the view is
    // not a ToolbarCustom.
    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SecurityActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a repeated unbind hit the "already cleared" check above.
    this.target = null;

    target.toolbarCustom = null;
  }
}

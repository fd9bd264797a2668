/*
 * Assigns the three sign-type rows of SelectTypeSignFragment from the given root view and sets
 * them to null again on unbind. Only the constructor with an explicit source view exists, so the
 * caller must supply the fragment's inflated view.
 */
package vn.com.cyretro.wesign.screen.add.selectTypeSign;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;

public class SelectTypeSignFragment_ViewBinding implements Unbinder {
  public SelectTypeSignFragment target;

  @UiThread
  public SelectTypeSignFragment_ViewBinding(SelectTypeSignFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent from the source view or the view is not a
    // LinearLayout.
    target.llMeSign = Utils.findRequiredViewAsType(source, R.id.llOnlyMeSign, "field 'llMeSign'", LinearLayout.class);
    target.llOnlyOtherSign = Utils.findRequiredViewAsType(source, R.id.llOnlyOtherSign, "field 'llOnlyOtherSign'", LinearLayout.class);
    target.llMeAndOtherSign = Utils.findRequiredViewAsType(source, R.id.llMeAndOtherSign, "field 'llMeAndOtherSign'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTypeSignFragment target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMeSign = null;
    target.llOnlyOtherSign = null;
    target.llMeAndOtherSign = null;
  }
}

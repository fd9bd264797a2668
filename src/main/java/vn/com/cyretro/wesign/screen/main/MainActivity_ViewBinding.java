/*
 * Binds three views of MainActivity to its fields using Butter Knife's
 * Utils.findRequiredViewAsType. That call throws when an id is missing or the view has the wrong
 * type. The one-argument constructor searches the window's decor view. unbind clears the fields
 * and may run only once.
 */
package vn.com.cyretro.wesign.screen.main;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.NoSwipePager;
import vn.com.cyretro.wesign.libs.spacenavigation.SpaceNavigationView;

public class MainActivity_ViewBinding implements Unbinder {
  public MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    target.cvAdd = Utils.findRequiredViewAsType(source, R.id.cvAdd, "field 'cvAdd'", CardView.class);
    target.viewpageTab = Utils.findRequiredViewAsType(source, R.id.viewpageTab, "field 'viewpageTab'", NoSwipePager.class);
    target.spaceNavigationView = Utils.findRequiredViewAsType(source, R.id.space, "field 'spaceNavigationView'", SpaceNavigationView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // target is set to null on the first unbind, so a second call fails loudly here instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvAdd = null;
    target.viewpageTab = null;
    target.spaceNavigationView = null;
  }
}

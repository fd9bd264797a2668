/*
 * Binds the fragment's three views: the constructor finds each view by id in source and stores it
 * in the target field, failing when a view is absent or of the wrong type. unbind clears those
 * fields and drops the target.
 */
package vn.com.cyretro.wesign.screen.add.addFile;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.clans.fab.FloatingActionButton;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

public class AddFileListFragment_ViewBinding implements Unbinder {
  public AddFileListFragment target;

  @UiThread
  public AddFileListFragment_ViewBinding(AddFileListFragment target, View source) {
    this.target = target;

    target.fabAddDoc = Utils.findRequiredViewAsType(source, R.id.fabAddDoc, "field 'fabAddDoc'", FloatingActionButton.class);
    target.ceiDocName = Utils.findRequiredViewAsType(source, R.id.ceiDocName, "field 'ceiDocName'", CustomEditextInput.class);
    target.ctvTitle = Utils.findRequiredViewAsType(source, R.id.ctvTitle, "field 'ctvTitle'", CustomTexView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFileListFragment target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fabAddDoc = null;
    target.ceiDocName = null;
    target.ctvTitle = null;
  }
}

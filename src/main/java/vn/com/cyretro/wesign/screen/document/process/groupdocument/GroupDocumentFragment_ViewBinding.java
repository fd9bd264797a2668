/*
 * Attaches GroupDocumentFragment's view fields to views under a given root and releases them
 * afterwards. The constructor looks up each required view by id and casts it to the field's type.
 * ButterKnife's Utils raises an error if a view is missing or has the wrong type. unbind clears
 * every field and the stored target, so it can run only once for each binding.
 */
package vn.com.cyretro.wesign.screen.document.process.groupdocument;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomButton;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

public class GroupDocumentFragment_ViewBinding implements Unbinder {
  public GroupDocumentFragment target;

  @UiThread
  public GroupDocumentFragment_ViewBinding(GroupDocumentFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id, so a layout change that drops one of
    // these views breaks binding.
    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    target.btnProcess = Utils.findRequiredViewAsType(source, R.id.btnProcess, "field 'btnProcess'", CustomButton.class);
    target.ctvRejectAll = Utils.findRequiredViewAsType(source, R.id.ctvRejectAll, "field 'ctvRejectAll'", CustomTexView.class);
    target.ctvDocumentNumber = Utils.findRequiredViewAsType(source, R.id.ctvDocumentNumber, "field 'ctvDocumentNumber'", TextView.class);
    target.lnTop = Utils.findRequiredViewAsType(source, R.id.lnTop, "field 'lnTop'", LinearLayout.class);
    target.lnAction = Utils.findRequiredViewAsType(source, R.id.lnAction, "field 'lnAction'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupDocumentFragment target = this.target;
    // The target is nulled on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views it no longer shows.
    target.toolbarCustom = null;
    target.btnProcess = null;
    target.ctvRejectAll = null;
    target.ctvDocumentNumber = null;
    target.lnTop = null;
    target.lnAction = null;
  }
}

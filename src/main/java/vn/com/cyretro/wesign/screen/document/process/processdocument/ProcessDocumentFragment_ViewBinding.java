/*
 * Butter Knife binding for ProcessDocumentFragment. The constructor looks up six required views in
 * source and stores them in the fragment's fields, and unbind later nulls those same six fields
 * and drops the fragment reference.
 */
package vn.com.cyretro.wesign.screen.document.process.processdocument;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomButton;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Butter Knife binding for ProcessDocumentFragment (BaseNormalFragment's ButterKnife.bind(this,
 * view) finds it by name): its @BindView fields.
 */
public class ProcessDocumentFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses a null value to detect a second call.
   */
  public ProcessDocumentFragment target;

  @UiThread
  public ProcessDocumentFragment_ViewBinding(ProcessDocumentFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, and the quoted string
    // names the field in that error.
    target.toolbarCustom = Utils.findRequiredViewAsType(source, R.id.toolbarCustom, "field 'toolbarCustom'", ToolbarCustom.class);
    target.btnDone = Utils.findRequiredViewAsType(source, R.id.btnDone, "field 'btnDone'", CustomButton.class);
    target.ctvWaitingProcessDocument = Utils.findRequiredViewAsType(source, R.id.ctvWaitingProcessDocument, "field 'ctvWaitingProcessDocument'", TextView.class);
    target.ctvDocumentNumber = Utils.findRequiredViewAsType(source, R.id.ctvDocumentNumber, "field 'ctvDocumentNumber'", TextView.class);
    target.ctvSuccessNumber = Utils.findRequiredViewAsType(source, R.id.ctvSuccessNumber, "field 'ctvSuccessNumber'", TextView.class);
    target.ctvReSignDocument = Utils.findRequiredViewAsType(source, R.id.ctvReSignDocument, "field 'ctvReSignDocument'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProcessDocumentFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its fragment reference before clearing the fields.
    this.target = null;

    // The fields are nulled so the fragment no longer holds these views.
    target.toolbarCustom = null;
    target.btnDone = null;
    target.ctvWaitingProcessDocument = null;
    target.ctvDocumentNumber = null;
    target.ctvSuccessNumber = null;
    target.ctvReSignDocument = null;
  }
}

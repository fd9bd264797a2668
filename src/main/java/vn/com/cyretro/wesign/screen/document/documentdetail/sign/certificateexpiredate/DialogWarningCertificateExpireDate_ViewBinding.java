/*
 * Connects the warning dialog's fields to views in a given layout and routes their clicks to its
 * onClick. The constructor finds each required view by id and assigns it to the dialog's field.
 * For the three clickable views it also keeps its own reference and installs a debouncing
 * listener. unbind reverses this, clearing the dialog's fields and the listeners, and may run only
 * once.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign.certificateexpiredate;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class DialogWarningCertificateExpireDate_ViewBinding implements Unbinder {
  public DialogWarningCertificateExpireDate target;

  public View viewGuideLine;

  public View yesView;

  public View closeView;

  @UiThread
  public DialogWarningCertificateExpireDate_ViewBinding(
      DialogWarningCertificateExpireDate target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws with the given description if the id is missing from the
    // source or the view has another type, so a layout mismatch shows up at bind time.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomTexView.class);
    target.ctvCertificateName = Utils.findRequiredViewAsType(source, R.id.ctvCertificateName, "field 'ctvCertificateName'", CustomTexView.class);
    target.ctvTitle = Utils.findRequiredViewAsType(source, R.id.ctvTitle, "field 'ctvTitle'", CustomTexView.class);
    view = Utils.findRequiredView(source, R.id.tvViewGuideLine, "field 'tvViewGuideLine' and method 'onClick'");
    target.tvViewGuideLine = Utils.castView(view, R.id.tvViewGuideLine, "field 'tvViewGuideLine'", CustomTexView.class);
    viewGuideLine = view;
    // DebouncingOnClickListener ignores repeated clicks until it resets on the main thread, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYes, "field 'tvYes' and method 'onClick'");
    target.tvYes = Utils.castView(view, R.id.tvYes, "field 'tvYes'", CustomTexView.class);
    yesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogWarningCertificateExpireDate target = this.target;
    // A second unbind throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.ctvCertificateName = null;
    target.ctvTitle = null;
    target.tvViewGuideLine = null;
    target.tvYes = null;
    target.ivClose = null;

    // Listeners are removed from the kept views so they no longer reach the dialog after
    // unbinding.
    viewGuideLine.setOnClickListener(null);
    viewGuideLine = null;
    yesView.setOnClickListener(null);
    yesView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

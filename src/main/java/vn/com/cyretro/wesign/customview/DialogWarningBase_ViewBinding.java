/*
 * Links a DialogWarningBase to the views of its inflated layout and later undoes that link. The
 * constructor looks up each required view by id and assigns it to the target's field, and for the
 * four clickable views it installs a debouncing listener that forwards to target.onClick. unbind
 * clears the same fields and listeners. ButterKnife.bind in DialogWarningBase.onCreateDialog
 * creates an instance of this class for the inflated view.
 */
package vn.com.cyretro.wesign.customview;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

public class DialogWarningBase_ViewBinding implements Unbinder {
  public DialogWarningBase target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners after the target's
   * own fields have been cleared.
   */
  public View viewTvClose;

  public View viewTvCloseBottom;

  public View viewTvYes;

  public View viewIvClose;

  @UiThread
  public DialogWarningBase_ViewBinding(DialogWarningBase target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw IllegalStateException naming the quoted field when an id is
    // missing or the view has the wrong type, so a layout missing any of these ids fails at bind
    // time.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", CustomTexView.class);
    target.ctvTitle = Utils.findRequiredViewAsType(source, R.id.ctvTitle, "field 'ctvTitle'", CustomTexView.class);
    view = Utils.findRequiredView(source, R.id.tvClose, "field 'tvClose' and method 'onClick'");
    target.tvClose = Utils.castView(view, R.id.tvClose, "field 'tvClose'", CustomTexView.class);
    viewTvClose = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap does not run onClick, and
    // so dismiss, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCloseBottom, "field 'tvCloseBottom' and method 'onClick'");
    target.tvCloseBottom = Utils.castView(view, R.id.tvCloseBottom, "field 'tvCloseBottom'", CustomTexView.class);
    viewTvCloseBottom = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvYes, "field 'tvYes' and method 'onClick'");
    target.tvYes = Utils.castView(view, R.id.tvYes, "field 'tvYes'", CustomTexView.class);
    viewTvYes = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
    viewIvClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.cedtiReason = Utils.findRequiredViewAsType(source, R.id.cedtiReason, "field 'cedtiReason'", CustomEditextInput.class);
    target.ivTypeNotify = Utils.findRequiredViewAsType(source, R.id.ivTypeNotify, "field 'ivTypeNotify'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogWarningBase target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDescription = null;
    target.ctvTitle = null;
    target.tvClose = null;
    target.tvCloseBottom = null;
    target.tvYes = null;
    target.ivClose = null;
    target.cedtiReason = null;
    target.ivTypeNotify = null;

    // The listeners are removed through the stored views, because the target's fields are already
    // null at this point.
    viewTvClose.setOnClickListener(null);
    viewTvClose = null;
    viewTvCloseBottom.setOnClickListener(null);
    viewTvCloseBottom = null;
    viewTvYes.setOnClickListener(null);
    viewTvYes = null;
    viewIvClose.setOnClickListener(null);
    viewIvClose = null;
  }
}

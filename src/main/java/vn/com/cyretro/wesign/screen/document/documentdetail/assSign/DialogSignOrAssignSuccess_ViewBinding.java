/*
 * Wires a sign-or-assign success dialog's fields to views found under a source view and sends
 * clicks on the main action, sub action and close views to the dialog's single onClick. The
 * constructor does all lookups and listener setup at once. unbind undoes both: it clears the
 * fields and detaches the three listeners. unbind may be called only once per binding; a second
 * call throws.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class DialogSignOrAssignSuccess_ViewBinding implements Unbinder {
  public DialogSignOrAssignSuccess target;

  /**
   * Kept only so unbind can remove the listener set on this view; actionSubView and closeView
   * serve the same purpose.
   */
  public View actionMainView;

  public View actionSubView;

  public View closeView;

  @UiThread
  public DialogSignOrAssignSuccess_ViewBinding(DialogSignOrAssignSuccess target, View source) {
    this.target = target;

    View view;
    // A required lookup makes ButterKnife throw if the id is absent from the layout. The quoted
    // text only labels the field in that error.
    target.ctvTitle = Utils.findRequiredViewAsType(source, R.id.ctvTitle, "field 'ctvTitle'", CustomTexView.class);
    target.ctvContent = Utils.findRequiredViewAsType(source, R.id.ctvContent, "field 'ctvContent'", CustomTexView.class);
    // Found as a plain View first because the same view is both cast into the field and given a
    // click listener.
    view = Utils.findRequiredView(source, R.id.ctvActionMain, "field 'ctvActionMain' and method 'onClick'");
    target.ctvActionMain = Utils.castView(view, R.id.ctvActionMain, "field 'ctvActionMain'", CustomTexView.class);
    actionMainView = view;
    // ButterKnife's debouncing listener drops further clicks that arrive before the first one has
    // been handled, so a quick double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same target.onClick, so the dialog must tell the actions
        // apart by the clicked view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctvActionSub, "field 'ctvActionSub' and method 'onClick'");
    target.ctvActionSub = Utils.castView(view, R.id.ctvActionSub, "field 'ctvActionSub'", CustomTexView.class);
    actionSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'ivBackground'", ImageView.class);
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
    DialogSignOrAssignSuccess target = this.target;
    // Guards against a repeated unbind, which would otherwise dereference views that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so even a partly finished unbind still makes
    // the next call fail.
    this.target = null;

    target.ctvTitle = null;
    target.ctvContent = null;
    target.ctvActionMain = null;
    target.ctvActionSub = null;
    target.ivBackground = null;
    target.ivClose = null;

    // Detaching matters because each anonymous listener captures the dialog, which would otherwise
    // stay reachable through its views.
    actionMainView.setOnClickListener(null);
    actionMainView = null;
    actionSubView.setOnClickListener(null);
    actionSubView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}

/*
 * Butter Knife binding for DialogWarningExitDoc. The constructor looks up three required views by
 * id, stores them cast to CustomTexView in the target's fields, and gives each a debouncing
 * listener that forwards the tap to target.onClick. unbind clears those fields and listeners, and
 * one binding can be unbound only once. The views are also kept here so their listeners can be
 * removed after the target's fields are cleared.
 */
package vn.com.cyretro.wesign.screen.add.addFile.action;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class DialogWarningExitDoc_ViewBinding implements Unbinder {
  public DialogWarningExitDoc target;

  public View saveDraftView;

  public View exitView;

  public View continueView;

  @UiThread
  public DialogWarningExitDoc_ViewBinding(DialogWarningExitDoc target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the source view; the text names the field
    // and method for that error.
    view = Utils.findRequiredView(source, R.id.ctvSaveDraft, "field 'ctvSaveDraft' and method 'onClick'");
    target.ctvSaveDraft = Utils.castView(view, R.id.ctvSaveDraft, "field 'ctvSaveDraft'", CustomTexView.class);
    saveDraftView = view;
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All three views share one handler, which must tell them apart by the clicked view.
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctvExit, "field 'ctvExit' and method 'onClick'");
    target.ctvExit = Utils.castView(view, R.id.ctvExit, "field 'ctvExit'", CustomTexView.class);
    exitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctvContinue, "field 'ctvContinue' and method 'onClick'");
    target.ctvContinue = Utils.castView(view, R.id.ctvContinue, "field 'ctvContinue'", CustomTexView.class);
    continueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying the target and clearing the field first makes a second unbind throw instead of
    // clearing twice.
    DialogWarningExitDoc target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ctvSaveDraft = null;
    target.ctvExit = null;
    target.ctvContinue = null;

    // Removing the listeners drops their references to the target, so the views no longer keep the
    // dialog alive.
    saveDraftView.setOnClickListener(null);
    saveDraftView = null;
    exitView.setOnClickListener(null);
    exitView = null;
    continueView.setOnClickListener(null);
    continueView = null;
  }
}

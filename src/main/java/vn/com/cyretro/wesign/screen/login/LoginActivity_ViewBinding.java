/*
 * Wires the login screen's views into LoginActivity's fields and sends clicks on four of them to
 * the activity's single onClick method, using ButterKnife's lookup helpers. The two-argument
 * constructor does every lookup against a source view, and the one-argument form passes the
 * activity window's decor view as that source. The four view fields keep the clickable views only
 * so that unbind can detach their listeners later. unbind must follow construction and may run
 * once, since a second call throws.
 */
package vn.com.cyretro.wesign.screen.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomEditextInputMISAID;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity target;

  /**
   * Same view as target.ctvLanguage, held here because unbind nulls the activity's field before it
   * removes this view's click listener.
   */
  public View viewCtvLanguage;

  public View viewCtvRegister;

  public View viewCtvLogin;

  public View viewCtvForgotPass;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Binds against the whole window, so the activity's content view must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.ivLogoMISA = Utils.findRequiredViewAsType(source, R.id.ivLogoMISA, "field 'ivLogoMISA'", ImageView.class);
    // findRequiredView throws with the given description if the id is absent, and castView then
    // checks the view's type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.ctvLanguage, "field 'ctvLanguage' and method 'onClick'");
    target.ctvLanguage = Utils.castView(view, R.id.ctvLanguage, "field 'ctvLanguage'", TextView.class);
    viewCtvLanguage = view;
    // DebouncingOnClickListener filters rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All four clickable views share target.onClick, which has to tell them apart by the
        // clicked view passed in.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctvLogin, "field 'ctvLogin' and method 'onClick'");
    target.ctvLogin = Utils.castView(view, R.id.ctvLogin, "field 'ctvLogin'", CustomTexView.class);
    viewCtvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctvForgotPass, "field 'ctvForgotPass' and method 'onClick'");
    target.ctvForgotPass = Utils.castView(view, R.id.ctvForgotPass, "field 'ctvForgotPass'", CustomTexView.class);
    viewCtvForgotPass = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ceiDomain = Utils.findRequiredViewAsType(source, R.id.ceiDomain, "field 'ceiDomain'", CustomEditextInputMISAID.class);
    view = Utils.findRequiredView(source, R.id.ctvRegister, "field 'ctvRegister' and method 'onClick'");
    target.ctvRegister = Utils.castView(view, R.id.ctvRegister, "field 'ctvRegister'", CustomTexView.class);
    viewCtvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ceiUserName = Utils.findRequiredViewAsType(source, R.id.ceiUserName, "field 'ceiUserName'", CustomEditextInputMISAID.class);
    target.ceiPass = Utils.findRequiredViewAsType(source, R.id.ceiPass, "field 'ceiPass'", CustomEditextInputMISAID.class);
    target.lnBottom = Utils.findRequiredView(source, R.id.lnBottom, "field 'lnBottom'");
    target.tvLoginError = Utils.findRequiredViewAsType(source, R.id.tvLoginError, "field 'tvLoginError'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // target is cleared just below, so a repeated unbind finds null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogoMISA = null;
    target.ctvLanguage = null;
    target.ctvLogin = null;
    target.ctvForgotPass = null;
    target.ceiDomain = null;
    target.ctvRegister = null;
    target.ceiUserName = null;
    target.ceiPass = null;
    target.lnBottom = null;
    target.tvLoginError = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it reachable.
    viewCtvLanguage.setOnClickListener(null);
    viewCtvLanguage = null;
    viewCtvLogin.setOnClickListener(null);
    viewCtvLogin = null;
    viewCtvForgotPass.setOnClickListener(null);
    viewCtvForgotPass = null;
    viewCtvRegister.setOnClickListener(null);
    viewCtvRegister = null;
  }
}

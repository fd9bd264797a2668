/*
 * Looks up the four views the forgot-password screen uses, stores them in the activity's fields
 * through ButterKnife's helpers, and clears them again on unbind. The one-argument constructor
 * binds against the window's decor view, and a missing or wrongly typed view makes its lookup
 * throw. unbind may run only once, because a second call finds target already cleared and throws.
 */
package vn.com.cyretro.wesign.screen.login.forgotpassword;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class ForgotPasswordWebviewActivity_ViewBinding implements Unbinder {
  public ForgotPasswordWebviewActivity target;

  @UiThread
  public ForgotPasswordWebviewActivity_ViewBinding(ForgotPasswordWebviewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgotPasswordWebviewActivity_ViewBinding(ForgotPasswordWebviewActivity target,
      View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTexView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewUrl, "field 'webView'", WebView.class);
    target.processBar = Utils.findRequiredViewAsType(source, R.id.processBar, "field 'processBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgotPasswordWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.webView = null;
    target.processBar = null;
  }
}

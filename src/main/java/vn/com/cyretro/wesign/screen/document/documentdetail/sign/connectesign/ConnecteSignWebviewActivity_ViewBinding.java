/*
 * Connects the web-view activity's four view fields to its layout. The one-argument constructor
 * uses the window's decor view as the source. The other constructor finds each required view by id
 * and type, throwing on a missing or mistyped view. unbind clears the fields once and throws if
 * called again.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign.connectesign;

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

public class ConnecteSignWebviewActivity_ViewBinding implements Unbinder {
  public ConnecteSignWebviewActivity target;

  @UiThread
  public ConnecteSignWebviewActivity_ViewBinding(ConnecteSignWebviewActivity target) {
    // The decor view is the root of the activity's window, so the lookup covers every view in it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnecteSignWebviewActivity_ViewBinding(ConnecteSignWebviewActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTexView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webViewUrl, "field 'webView'", WebView.class);
    target.processBar = Utils.findRequiredViewAsType(source, R.id.processBar, "field 'processBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnecteSignWebviewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.webView = null;
    target.processBar = null;
  }
}

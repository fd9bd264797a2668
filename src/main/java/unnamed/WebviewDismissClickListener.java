/*
 * Dismisses the bottom sheet holding the login web view when clicked.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;

public final class WebviewDismissClickListener implements View.OnClickListener
{
    public final LoginESignWebView webView;

    public WebviewDismissClickListener(LoginESignWebView loginESignWebView) {
        this.webView = loginESignWebView;
    }

    @Override
    public final void onClick(View v) {
        LoginESignWebView webView = this.webView;
        // Any exception from dismissing, such as a null sheet, goes to the shared handler so the
        // click does not crash.
        try {
            webView.bottomSheetDialog.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomPopupWebView  renderWebview");
        }
    }
}

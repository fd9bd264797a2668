/*
 * Copies the web view's original URL to the clipboard when a popup item is clicked. The popup is
 * closed first, then a short confirmation toast is shown. Any exception along the way goes to the
 * shared handler instead of escaping the click.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;
import android.widget.Toast;

import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;

public final class CopyLinkClickListener2 implements View.OnClickListener {
    public final LoginESignWebView webViewHost;
    public final PopupWindow window;

    @Override
    public final void onClick(View view) {
        LoginESignWebView loginESignWebView = this.webViewHost;
        PopupWindow popupWindow = this.window;
        Objects.requireNonNull(loginESignWebView);
        try {
            // Dismissing before copying means the popup is already closed if the copy step throws.
            popupWindow.dismiss();
            MISACommon.copyTextToClipBoard(loginESignWebView.activity, loginESignWebView.webView.getOriginalUrl());
            Toast.makeText(loginESignWebView.activity, R.string.copy_link_succges, 0).show();
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomPopupWebView  renderWebview");
        }
    }

    public CopyLinkClickListener2(LoginESignWebView loginESignWebView, PopupWindow popupWindow) {
        this.webViewHost = loginESignWebView;
        this.window = popupWindow;
    }
}

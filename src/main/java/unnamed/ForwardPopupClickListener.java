/*
 * Handles the forward item in the navigation popup of the login web view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;

/** The popup's forward arrow goes forward in the login page's history. */
public final class ForwardPopupClickListener implements View.OnClickListener {
    public final LoginESignWebView webView;
    public final PopupWindow popupWindow;

    public ForwardPopupClickListener(LoginESignWebView webView, PopupWindow popupWindow) {
        this.webView = webView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        // When there is no forward history, the tap leaves the page as it is.
        if (webView.webView.canGoForward()) {
            webView.webView.goForward();
        }
        // The popup closes in both cases, whether or not the page moved.
        popupWindow.dismiss();
    }
}

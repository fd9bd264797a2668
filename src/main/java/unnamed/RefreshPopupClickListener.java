/*
 * Click on the refresh icon of the login popup: reloads the page inside the web view, then closes
 * the popup.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;

/** The popup's refresh icon reloads the login page. */
public final class RefreshPopupClickListener implements View.OnClickListener {
    public final LoginESignWebView webView;
    public final PopupWindow popupWindow;

    public RefreshPopupClickListener(LoginESignWebView webView, PopupWindow popupWindow) {
        this.webView = webView;
        this.popupWindow = popupWindow;
    }

    /**
     * The reload is started before dismissing, so the popup closes even while the page is loading.
     */
    @Override
    public void onClick(View view) {
        webView.webView.reload();
        popupWindow.dismiss();
    }
}

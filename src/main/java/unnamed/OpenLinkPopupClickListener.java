/*
 * A popup click handler that builds an ACTION_VIEW intent from the web view's current URL and
 * starts it from webView.activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;

/** The popup's "open in browser" item opens the login page's address in a browser. */
public final class OpenLinkPopupClickListener implements View.OnClickListener {
    public final LoginESignWebView webView;
    public final PopupWindow popupWindow;

    public OpenLinkPopupClickListener(LoginESignWebView webView, PopupWindow popupWindow) {
        this.webView = webView;
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View view) {
        try {
            // A null URL makes Uri.parse throw, and a device with no app to handle the intent
            // throws ActivityNotFoundException; the catch logs either, and the popup still closes
            // because dismiss comes after the try.
            webView.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.webView.getUrl())));
        } catch (Exception e) {
            MISACommon.handleException(e, "OpenLinkPopupClickListener onClick");
        }
        popupWindow.dismiss();
    }
}

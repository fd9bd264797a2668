/*
 * Click handler for a popup entry that shares the web view's original URL as plain text through
 * the system chooser, then dismisses the popup.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;

public final class SharePopupClickListener implements View.OnClickListener {
    public final LoginESignWebView webView;
    public final PopupWindow popupWindow;

    @Override
    public final void onClick(View view) {
        LoginESignWebView webView = this.webView;
        PopupWindow popupWindow = this.popupWindow;
        Objects.requireNonNull(webView);
        // Any failure while building or launching the share intent goes to
        // MISACommon.handleException, and the popup then stays open because dismiss runs only
        // after startActivity succeeds.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, "");
            // getOriginalUrl gives the URL first requested for the current page, before any
            // redirects.
            share.putExtra(Intent.EXTRA_TEXT, webView.webView.getOriginalUrl());
            Activity activity = webView.activity;
            activity.startActivity(Intent.createChooser(share, activity.getString(R.string.share_via)));
            popupWindow.dismiss();
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomPopupWebView  renderWebview");
        }
    }

    public SharePopupClickListener(LoginESignWebView loginESignWebView, PopupWindow popupWindow2) {
        this.webView = loginESignWebView;
        this.popupWindow = popupWindow2;
    }
}

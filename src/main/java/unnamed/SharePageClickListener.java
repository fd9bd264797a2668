/*
 * When clicked, shares the web view's original URL as plain text through a system chooser titled
 * with the share_via string, then dismisses the popup.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.customwebview.CustomPopupWebView;

//click chia se link web
public final class SharePageClickListener implements View.OnClickListener {

    public final CustomPopupWebView webView;

    public final PopupWindow popupWindow;

    public SharePageClickListener(CustomPopupWebView webView, PopupWindow popupWindow) {
        this.webView = webView;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onClick(View v) {
        CustomPopupWebView webView = this.webView;
        PopupWindow popupWindow = this.popupWindow;
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);

            sharingIntent.setType("text/plain");

            // Add data to the intent, the receiving app will decide
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            // The page's original URL, not the current one, is what gets shared.
            sharingIntent.putExtra(Intent.EXTRA_TEXT, webView.webView.getOriginalUrl());
            webView.activity.startActivity(Intent.createChooser(sharingIntent,
                    webView.activity.getString(R.string.share_via)));
            // Dismissal comes after startActivity, so the popup stays open if building the intent
            // or launching the chooser throws.
            popupWindow.dismiss();
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomPopupWebView  renderWebview");
        }
    }
}

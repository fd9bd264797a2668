/*
 * Click handler that opens a PopupWindow as a drop-down under the clicked view. It pulls the popup
 * up and to the left by the margin_small dimension of the LoginESignWebView's activity, and
 * reports failures through MISACommon.handleException.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import java.util.Objects;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;

public final class PopupClickListener implements View.OnClickListener {
    public final LoginESignWebView webView;
    public final PopupWindow popup;

    public PopupClickListener(LoginESignWebView loginESignWebView, PopupWindow popupWindow) {
        this.webView = loginESignWebView;
        this.popup = popupWindow;
    }

    @Override
    public final void onClick(View view) {
        LoginESignWebView loginESignWebView = this.webView;
        PopupWindow popupWindow = this.popup;
        // A null web view throws before the try block, so it is not caught below.
        Objects.requireNonNull(loginESignWebView);
        try {
            // getDimensionPixelOffset truncates to whole pixels; for example, 8.6px gives 8.
            int dimension = loginESignWebView.activity.getResources().getDimensionPixelOffset(R.dimen.margin_small);
            // The negative x and y offsets shift the popup 8px left and 8px up in that example;
            // gravity 0 is Gravity.NO_GRAVITY, so the popup aligns to the anchor's start edge.
            popupWindow.showAsDropDown(view, -dimension, -dimension, 0);
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomPopupWebView  renderWebview");
        }
    }
}

/*
 * BottomSheetBehavior callback for the login web view's dialog; only a change to STATE_HIDDEN
 * acts, by dismissing the dialog, while slide offsets are ignored.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import vn.com.cyretro.wesign.customview.customwebview.LoginESignWebView;

/** Dragging the login sheet down closes it. */
public final class WebviewBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final LoginESignWebView webView;
    public final BottomSheetDialog dialog;

    public WebviewBottomSheetCallback(LoginESignWebView webView, BottomSheetDialog dialog) {
        this.webView = webView;
        this.dialog = dialog;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        // Other states, such as dragging, collapsed or expanded, pass through without any action.
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            dialog.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}

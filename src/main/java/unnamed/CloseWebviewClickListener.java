/*
 * Click handler that finishes the held web-view activity and sends any exception thrown by finish
 * to the shared exception handler with a fixed label.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.base.activity.BaseNormalActivity;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.connectesign.ConnecteSignWebviewActivity;

public final class CloseWebviewClickListener implements View.OnClickListener {
    public final ConnecteSignWebviewActivity activity;

    public CloseWebviewClickListener(ConnecteSignWebviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        BaseNormalActivity activity = this.activity;
        // A null activity throws NullPointerException here, before the try block, so that case is
        // not caught by the handler below.
        Objects.requireNonNull(activity);
        try {
            activity.finish();
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomPopupWebView renderWebview");
        }
    }
}

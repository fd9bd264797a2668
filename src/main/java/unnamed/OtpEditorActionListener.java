package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import vn.com.cyretro.wesign.customview.DialogEnterDocumentOTP;

/**
 * "Done" on the keyboard of the OTP dialog confirms the code, as its confirm button does.
 */
public final class OtpEditorActionListener implements TextView.OnEditorActionListener {
    public final DialogEnterDocumentOTP dialog;

    public OtpEditorActionListener(DialogEnterDocumentOTP dialog) {
        this.dialog = dialog;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            dialog.confirmView.performClick();
            return true;
        }
        return false;
    }
}

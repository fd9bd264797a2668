package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import vn.com.cyretro.wesign.screen.document.passOpenDoc.DocumentOTPFragment;

/**
 * "Done" on the keyboard of the document OTP screen opens the document, as its button does.
 */
public final class OtpEditorActionListener2 implements TextView.OnEditorActionListener {
    public final DocumentOTPFragment fragment;

    public OtpEditorActionListener2(DocumentOTPFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            fragment.openDocumentClickListener.onClick(textView);
            return true;
        }
        return false;
    }
}

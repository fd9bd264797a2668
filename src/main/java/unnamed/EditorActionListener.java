package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.opt.VerifyOtpFragment;
import vn.com.cyretro.wesign.widget.CustomEditextInputV2;

/**
 * The keyboard's Done: on the OTP field it sends the code as the continue button does; on a
 * CustomEditextInputV2 it closes the keyboard and leaves the field.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public VerifyOtpFragment fragment;
    public CustomEditextInputV2 input;

    public EditorActionListener(VerifyOtpFragment fragment) {
        this.fragment = fragment;
    }

    public EditorActionListener(CustomEditextInputV2 input) {
        this.input = input;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        if (fragment != null) {
            fragment.continueClickListener.onClick(v);
        } else {
            MISACommon.hideKeyboardInputDevice(v);
            v.clearFocus();
        }
        return true;
    }
}

package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Input row of the sign-in and OTP screens: CustomEditextInputPass, whose text field is also
 * reachable as edtInput.
 */
public class CustomEditextInputMISAID extends CustomEditextInputPass {

    public CustomEdittext edtInput;

    public CustomEditextInputMISAID(Context context, AttributeSet attrs) {
        super(context, attrs);
        edtInput = edittext;
    }
}

package unnamed;

import android.content.Context;
import android.view.View;

import vn.com.cyretro.wesign.customview.CustomEditextInputPass;

/**
 * Gives the box of a CustomEditextInputPass a blue border while its field has the focus.
 */
public final class EditTextFocusListener implements View.OnFocusChangeListener {
    public final CustomEditextInputPass input;
    public final Context context;

    public EditTextFocusListener(CustomEditextInputPass input, Context context) {
        this.input = input;
        this.context = context;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        input.setBackGroundEditText(hasFocus);
    }
}

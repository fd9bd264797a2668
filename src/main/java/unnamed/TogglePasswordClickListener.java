package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.customview.CustomEditextInputPass;

/**
 * The eye icon of a CustomEditextInputPass: shows or masks the password and tells the callback the
 * new state.
 */
public final class TogglePasswordClickListener implements View.OnClickListener {
    public final CustomEditextInputPass input;

    public TogglePasswordClickListener(CustomEditextInputPass input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        input.onChangeVisiblePassword();
        if (input.iCallbackText != null) {
            input.iCallbackText.onChangeVisiblePassword(input.isVisiblePassword());
        }
    }
}

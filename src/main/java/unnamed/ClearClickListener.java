package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.widget.CustomEditextInput;

/**
 * The clear icon of a CustomEditextInput: empties the field and hides the icon.
 */
public final class ClearClickListener implements View.OnClickListener {
    public final CustomEditextInput input;

    public ClearClickListener(CustomEditextInput input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        input.editText.setText("");
        input.clearIcon.setVisibility(View.GONE);
    }
}

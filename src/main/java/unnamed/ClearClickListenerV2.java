package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.widget.CustomEditextInputV2;

/**
 * The clear icon of a CustomEditextInputV2: empties the field and hides the icon.
 */
public final class ClearClickListenerV2 implements View.OnClickListener {
    public final CustomEditextInputV2 input;

    public ClearClickListenerV2(CustomEditextInputV2 input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        input.editText.setText("");
        input.clearIcon.setVisibility(View.GONE);
    }
}

package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.customview.CustomEditextInputPass;

/**
 * The clear icon of a CustomEditextInputPass: empties the field and hides the icon.
 */
public final class ClearPasswordClickListener implements View.OnClickListener {
    public final CustomEditextInputPass input;

    public ClearPasswordClickListener(CustomEditextInputPass input) {
        this.input = input;
    }

    @Override
    public void onClick(View v) {
        input.edittext.setText("");
        input.ivClear.setVisibility(View.GONE);
    }
}

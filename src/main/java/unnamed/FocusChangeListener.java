/*
 * Recolours the outline of a CustomEditextInput's edit box as its field gains or loses focus.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import vn.com.cyretro.wesign.widget.CustomEditextInput;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;

/**
 * Gives the box of a CustomEditextInput a blue border while its field has the focus, the line colour otherwise.
 */
public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final CustomEditextInput input;
    public final Context context;

    public FocusChangeListener(CustomEditextInput input, Context context) {
        this.input = input;
        this.context = context;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        try {
            // getCurrent() returns the drawable now on show, which is the active state of a state
            // list or else the background itself. The cast expects a GradientDrawable.
            GradientDrawable drawable = (GradientDrawable) input.editLayout.getBackground().getCurrent();
            // The stroke width stays at 2 pixels; only its colour depends on focus.
            drawable.setStroke(2, context.getResources().getColor(hasFocus ? R.color.blue : R.color.color_line));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "FocusChangeListener onFocusChange");
        }
    }
}

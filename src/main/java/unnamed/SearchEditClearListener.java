/*
 * Clear-button handler for the search input. It hides the clear button and empties the text field.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.widget.SimpleEditextInput;

public final class SearchEditClearListener implements View.OnClickListener {
    public final SimpleEditextInput input;

    public SearchEditClearListener(SimpleEditextInput simpleEditextInput) {
        this.input = simpleEditextInput;
    }

    @Override
    public final void onClick(View view) {
        SimpleEditextInput simpleEditextInput = this.input;
        // A null input throws here, before the try, so that case is not passed to the exception
        // handler.
        Objects.requireNonNull(simpleEditextInput);
        try {
            // 8 is View.GONE, so the button also takes no layout space until shown again.
            simpleEditextInput.clearButton.setVisibility(8);
            simpleEditextInput.editText.setText("");
        } catch (Exception e) {
            // Any failure while updating the views is logged rather than thrown.
            MISACommon.handleException(e, "CustomEdittextSearch  init");
        }
    }
}

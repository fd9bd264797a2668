/*
 * Click listener for a search input's clear button. It hides the clear icon and empties the text
 * field of the given input view. Any exception is logged through the common handler rather than
 * thrown.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEditextInputMISAID;

public final class SearchClearListener implements View.OnClickListener {
    public final CustomEditextInputMISAID searchInput;

    @Override
    public final void onClick(View view) {
        CustomEditextInputMISAID searchInput = this.searchInput;
        try {
            searchInput.ivClear.setVisibility(View.GONE);
            searchInput.edtInput.setText("");
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEdittextSearch  init");
        }
    }

    public SearchClearListener(CustomEditextInputMISAID searchInput) {
        this.searchInput = searchInput;
    }
}

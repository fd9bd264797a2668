/*
 * Clear-button handler for the custom search field: it hides the button, empties the text and
 * notifies the optional search callback, all while the field's suppress flag is raised.
 */
package unnamed;

import android.view.View;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEdittextSearchV2;

public final class ClearSearchClickListener implements View.OnClickListener {
    public final CustomEdittextSearchV2 searchView;

    @Override
    public final void onClick(View it) {
        CustomEdittextSearchV2 searchView = this.searchView;
        try {
            // The flag stays true for both setText and clearSearch and is reset only after them.
            searchView.suppressSearch = true;
            // 8 is View.GONE, so the clear button is removed from layout as well as hidden.
            searchView.clearButton.setVisibility(8);
            searchView.edtSearch.setText("");
            CustomEdittextSearchV2.ISearchReponse searchResponse = searchView.searchResponse;
            if (searchResponse != null) {
                searchResponse.clearSearch();
            }
            searchView.suppressSearch = false;
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEdittextSearch  init");
        }
    }

    public ClearSearchClickListener(CustomEdittextSearchV2 searchView) {
        this.searchView = searchView;
    }
}

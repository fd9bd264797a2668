/*
 * Handles the editor action of a search field. On action id 3 it hides the soft keyboard, drops
 * focus from the search view and passes the field's current text to the view's search listener, if
 * one is set. It returns true to mark the action as consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import java.util.Objects;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEdittextSearch;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final CustomEdittextSearch searchView;

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CustomEdittextSearch customEdittextSearch = this.searchView;
        // This runs outside the try, so a null view throws here instead of being logged.
        Objects.requireNonNull(customEdittextSearch);
        if (i != 3) {
            // Any other action id is left unconsumed, so the default handling applies.
            return false;
        }
        try {
            MISACommon.hideSoftInputFromWindow(textView);
            customEdittextSearch.clearFocus();
            String text = textView.getText().toString();
            try {
                // Listener errors are caught on their own, so the action still returns true when
                // the listener fails.
                CustomEdittextSearch.ISearchReponse searchListener = customEdittextSearch.searchResponse;
                if (searchListener != null) {
                    searchListener.searchChange(text);
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "CustomEdittextSearch  handlerReponse");
            }
            return true;
        } catch (Exception e) {
            MISACommon.handleException(e, "CustomEdittextSearch  ");
            // A failure while hiding the keyboard or reading the text leaves the action
            // unconsumed.
            return false;
        }
    }

    public SearchEditorActionListener(CustomEdittextSearch customEdittextSearch) {
        this.searchView = customEdittextSearch;
    }
}

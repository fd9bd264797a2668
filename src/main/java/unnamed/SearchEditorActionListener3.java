/*
 * Handles editor actions on a search box. Action id 3 hides the keyboard, clears focus and passes
 * the current text to the search callback; action id 6 only hides the keyboard and clears focus.
 * Both return true to consume the event, and any other id returns false.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEdittextSearchV2;

/**
 * lang nghe su kien tren search box
 *
 */
public final class SearchEditorActionListener3 implements TextView.OnEditorActionListener {

    public final CustomEdittextSearchV2 searchView;

    public SearchEditorActionListener3(CustomEdittextSearchV2 searchView){
        this.searchView = searchView;
    }


    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        CustomEdittextSearchV2 searchView = this.searchView;
        try {
            if (actionId == 3) {
                MISACommon.hideSoftInputFromWindow(v);
                searchView.clearFocus();
                String text = v.getText().toString();
                // The inner catch means a failing callback is still reported as a handled action.
                try {
                    CustomEdittextSearchV2.ISearchReponse iSearchReponse = searchView.searchResponse;
                    if (iSearchReponse != null)
                        iSearchReponse.searchChange(text);
                } catch (Exception e) {
                    MISACommon.handleException(e, "CustomEdittextSearch  handlerReponse");
                }
                return true;
            } else if (actionId == 6) {
                MISACommon.hideSoftInputFromWindow(v);
                searchView.clearFocus();
                return true;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "CustomEdittextSearch  ");
        }
        return false;
    }
}

/*
 * Click handler that empties the search fragment's history list and hides the clicked view.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.myvoucher.search.SearchFragment

class SearchClearClickListener3(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.listHistory.clear()
        // 8 is View.GONE, so the view also stops taking layout space.
        view.visibility = 8
    }
}

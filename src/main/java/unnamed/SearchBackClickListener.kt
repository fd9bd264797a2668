/*
 * Handles the back click on the search screen by hiding the soft keyboard with the clicked view's
 * context, then popping the current fragment through the navigator.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.screens.myvoucher.search.SearchFragment

internal class SearchBackClickListener(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.apply {
            MISACommon.hideKeyBoard(v!!.context)
            navigator.popFragment()
        }
    }
}

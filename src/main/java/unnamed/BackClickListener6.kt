/*
 * A click handler that uses the clicked view and its context to hide the keyboard before popping
 * the fragment off the navigator.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.screens.allpromotion.search.SearchFragment

/**
 * Hides the keyboard and leaves the offer search.
 */
class BackClickListener6(private val fragment: SearchFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        MISACommon.hideSoftKeyboard(v, v.context)
        fragment.navigator.popFragment()
    }
}

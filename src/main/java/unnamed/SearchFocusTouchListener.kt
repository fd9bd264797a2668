/*
 * Touch listener that hides the keyboard and clears focus from the search field on every touch
 * event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.SearchView
import vn.com.cyretro.misapoint.screens.myvoucher.search.SearchFragment

class SearchFocusTouchListener(private val fragment: SearchFragment) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        with(fragment) {
            MISACommon.hideKeyboard(v.context)
            // view!! throws if the fragment has no view when the touch arrives.
            view!!.findViewById<SearchView>(R.id.searchView).findViewById<EditText>(R.id.etSearch).clearFocus()
        }
        // Returning false leaves the event unconsumed, so the touched view still gets it.
        return false
    }

}

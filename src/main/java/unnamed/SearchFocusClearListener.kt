/*
 * Touch handler for the search screen that hides the keyboard and clears focus from the search
 * text field on any touch.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.SearchView
import vn.com.cyretro.misapoint.screens.allpromotion.search.SearchFragment

class SearchFocusClearListener(private val fragment: SearchFragment) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        MISACommon.hideKeyBoard(v!!.context)
        val searchView = fragment.view!!.findViewById<SearchView>(R.id.searchView)
        val editText = searchView.findViewById<EditText>(R.id.etSearch)
        editText.clearFocus()
        // Returning false leaves the touch unconsumed, so the touched view still handles it
        // normally.
        return false
    }
}

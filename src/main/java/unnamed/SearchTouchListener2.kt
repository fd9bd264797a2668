/*
 * Touch handler that hides the keyboard and clears focus from the search field's etSearch EditText
 * on every touch of the watched view. The fragment's view must exist here.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.SearchView
import vn.com.cyretro.misapoint.screens.myvoucher.search.SearchFragment

class SearchTouchListener2(private val fragment: SearchFragment) : View.OnTouchListener {
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        MISACommon.hideKeyboardForView(view.context)
        fragment.view!!.findViewById<SearchView>(R.id.searchView)
            .findViewById<EditText>(R.id.etSearch).clearFocus()
        // Returning false leaves the event unconsumed, so the touched view still handles its own
        // scrolling or clicks.
        return false
    }
}

/*
 * Touch listener that hides the keyboard on every touch and removes focus from the search field
 * inside the fragment's search view. The fragment's view must exist, because view!! throws when it
 * is null.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.SearchView
import vn.com.cyretro.misapoint.screens.allpromotion.search.SearchFragment

class SearchFragmentTouchListener(
	val fragment: SearchFragment
) : View.OnTouchListener {

	override fun onTouch(v: View, event: MotionEvent?): Boolean {

		MISACommon.hideKeyboardForView(v.context)
		// Drop the focus from the search field; the touch itself is not consumed.
		fragment.view!!.findViewById<SearchView>(R.id.searchView)
			.findViewById<EditText>(R.id.etSearch)
			.clearFocus()

		return false
	}
}

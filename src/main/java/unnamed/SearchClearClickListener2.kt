package unnamed

import android.view.View

import vn.com.cyretro.misapoint.customview.SearchView

class SearchClearClickListener2(
	val searchView: SearchView
) : View.OnClickListener {

	override fun onClick(v: View) {

		// Delegates entirely to the search view; the clicked view is ignored.
		searchView.onClickClear()
	}
}

/*
 * Enables a SwipeRefreshLayout only while the watched NestedScrollView cannot scroll further up,
 * so a pull there refreshes instead of scrolling; a null view leaves refresh disabled.
 */
package vn.com.cyretro.tms.customview.recyclerviews

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class NestedScrollViewSwipeToRefresh(private val refreshLayout: SwipeRefreshLayout) : NestedScrollView.OnScrollChangeListener {
	override fun onScrollChange(v: NestedScrollView?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
		refreshLayout.isEnabled = !(v?.canScrollVertically(-1) ?: true)
	}

	companion object
}

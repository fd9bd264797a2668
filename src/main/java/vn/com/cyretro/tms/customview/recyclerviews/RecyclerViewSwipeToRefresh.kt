/*
 * Enables a SwipeRefreshLayout only while the RecyclerView cannot scroll further up. The state
 * changes only when a scroll callback arrives.
 */
package vn.com.cyretro.tms.customview.recyclerviews

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class RecyclerViewSwipeToRefresh(private val refreshLayout: SwipeRefreshLayout) : RecyclerView.OnScrollListener() {
	override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
		super.onScrolled(recyclerView, dx, dy)
		refreshLayout.isEnabled = !recyclerView.canScrollVertically(-1)
	}

	companion object
}

package vn.com.cyretro.misapoint.base.customview

import androidx.core.widget.NestedScrollView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Runs on every scroll change. canScrollVertically(-1) stays true while the content is below its
 * top edge.
 */
class NestedScrollViewSwipeToRefresh(private val refreshLayout: SwipeRefreshLayout) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Allow pull-to-refresh only when the content is scrolled to the top
        refreshLayout.isEnabled = !v.canScrollVertically(-1)
    }

    companion object
}

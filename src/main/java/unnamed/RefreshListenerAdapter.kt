package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.com.cyretro.tms.customview.recyclerviews.ExtRecyclerView

/**
 * Hands a pull-to-refresh of the list to the refresh listener its screen set.
 */
class RefreshListenerAdapter(private val recyclerView: ExtRecyclerView<*, *>) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        recyclerView.refreshListener?.invoke()
    }
}

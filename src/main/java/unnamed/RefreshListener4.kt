/*
 * Each swipe-to-refresh reloads the fragment's data by calling getData with false.
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import vn.com.cyretro.wesign.base.fragment.BaseMultiTypeFragment

class RefreshListener4(private val fragment: BaseMultiTypeFragment<*, *>): SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() = fragment.getData(false)
}

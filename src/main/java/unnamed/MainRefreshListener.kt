/*
 * Swipe-to-refresh handler for the main screen that stops the spinner at once and then reloads
 * data through getData(true).
 */
package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.main.MainFragment

class MainRefreshListener(private val fragment: MainFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.srlData).isRefreshing = false
        fragment.getData(true)
    }
}

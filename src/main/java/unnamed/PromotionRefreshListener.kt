/*
 * On pull-to-refresh, shows the shimmer placeholder, empties the fragment's promotion list, and
 * asks the fragment to reload its data.
 */
package unnamed

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment

internal class PromotionRefreshListener(private val fragment: AllPromotionFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.apply {
            view!!.findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint)
                .visibility = View.VISIBLE
            // The list is emptied before refreshData runs, so the old items are gone when
            // reloading starts.
            promotions.clear()
            refreshData()
        }
    }
}

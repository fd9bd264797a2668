/*
 * On swipe-to-refresh, empties the fragment's recommended promotions, shows the shimmer layout and
 * then calls getData to reload. The view!! access throws if the fragment has no view at that
 * moment.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionFragment

internal class DetailRefreshListener(private val fragment: DetailPromotionFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.recommendedPromotions.clear()
        fragment.view!!.findViewById<RelativeLayout>(R.id.rlShimmer).visibility = View.VISIBLE
        fragment.getData()
    }

}

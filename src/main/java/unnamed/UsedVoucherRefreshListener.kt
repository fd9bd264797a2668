/*
 * Handles a swipe refresh of the used-voucher list. If a request is already running, it only sets
 * refreshPending and returns. Otherwise it resets paging to skip 0 with more pages allowed,
 * empties the vouchers, shows the shimmer, hides the empty and list views, marks loading and asks
 * the parent MyVoucherFragment for the first page.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.myvoucher.MyVoucherFragment
import vn.com.cyretro.misapoint.screens.myvoucher.used.UsedVoucherFragment

class UsedVoucherRefreshListener(private val fragment:UsedVoucherFragment):SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        // While a request is pending, the refresh waits for its reply.
        if (fragment.isLoading) {
            fragment.refreshPending = true
            return
        }
        fragment.skip = 0
        fragment.canLoadMore = true
        fragment.vouchers.clear()
        fragment.view!!.findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility = View.VISIBLE
        fragment.view!!.findViewById<RelativeLayout>(R.id.rlNoData).visibility = View.GONE
        fragment.view!!.findViewById<RecyclerView>(R.id.rvData).visibility = View.GONE
        // Set before the request, so a second pull while waiting takes the pending path.
        fragment.isLoading = true
        (fragment.parentFragment as MyVoucherFragment).getData(1, fragment.limit, fragment.skip)
    }
}

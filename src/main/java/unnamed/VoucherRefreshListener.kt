/*
 * Swipe-to-refresh handler for the unused-voucher list: during a load it only flags a pending
 * refresh; otherwise it resets paging, shows the shimmer placeholder and asks the parent screen to
 * reload from the start.
 */
package unnamed

import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.myvoucher.MyVoucherFragment
import vn.com.cyretro.misapoint.screens.myvoucher.notused.NotUsedVoucherFragment

class VoucherRefreshListener(private val fragment: NotUsedVoucherFragment) :
    SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
        // While a request is pending, the refresh waits for its reply.
        if (fragment.isLoading) {
            fragment.refreshPending = true
            return
        }
        // Paging restarts at zero with an empty list, so the reload begins from the first page.
        fragment.skip = 0
        fragment.vouchers.clear()

        fragment.view!!.findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility = View.VISIBLE
        fragment.view!!.findViewById<RelativeLayout>(R.id.rlNoData).visibility = View.GONE
        fragment.view!!.findViewById<RecyclerView>(R.id.rvData).visibility = View.GONE
        // Marking loading here makes a second swipe before the reply only set refreshPending.
        fragment.isLoading = true
        (fragment.parentFragment as MyVoucherFragment).isFirstCall = true
        (fragment.parentFragment as MyVoucherFragment).getData(
            0,
            fragment.limit,
            0
        )

    }
}

package unnamed

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherFragment

/**
 * Pull to refresh on the voucher detail: loads the voucher again.
 */
class RefreshListener2(private val fragment: DetailVoucherFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.getData()
    }
}

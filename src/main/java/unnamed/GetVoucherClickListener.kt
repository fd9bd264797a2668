package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherFragment

/**
 * "Use it now": opens the voucher's buy link.
 */
class GetVoucherClickListener(private val fragment: DetailVoucherFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigator.openUrl(fragment.voucher.buyLink.orEmpty())
    }
}

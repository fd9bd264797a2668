package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.GetVoucherDialog

/**
 * "View voucher": closes the redeem result and runs its consumer (opens the voucher).
 */
class GetVoucherViewListener(private val dialog: GetVoucherDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.consumer?.invoke()
    }
}

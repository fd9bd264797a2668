package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.ConfirmGetVoucherDialog

/**
 * Confirms the redeem: closes the dialog and runs its consumer (the exchange request).
 */
class ConfirmGetVoucherConfirmListener(private val dialog: ConfirmGetVoucherDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.consumer?.invoke()
    }
}

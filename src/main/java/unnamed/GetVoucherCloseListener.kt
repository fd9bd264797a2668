package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.GetVoucherDialog

/**
 * Closes the redeem result and runs its dismiss consumer.
 */
class GetVoucherCloseListener(private val dialog: GetVoucherDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        dialog.consumerDismiss?.invoke()
    }
}

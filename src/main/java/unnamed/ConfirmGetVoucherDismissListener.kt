/*
 * Click handler that closes the given voucher confirmation dialog whenever the attached view is
 * tapped.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.ConfirmGetVoucherDialog

class ConfirmGetVoucherDismissListener(private val dialog: ConfirmGetVoucherDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
    }
}

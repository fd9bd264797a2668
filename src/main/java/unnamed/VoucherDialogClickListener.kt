/*
 * Click handler for the voucher dialog that always dismisses it, then opens the buy link in a
 * viewer or calls the not-enough-coin consumer.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.GetVoucherDialog

class VoucherDialogClickListener(private val dialog: GetVoucherDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (dialog.isEnoughPoint) {
            dialog.dismiss()
            val link = dialog.response?.buyLink ?: "https://store.example"
            val uri = Uri.parse(if (Regex("^[a-zA-Z][a-zA-Z0-9+.-]*://").containsMatchIn(link)) link else "http://$link")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            dialog.startActivity(intent)
        } else {
            dialog.dismiss()
            dialog.consumerNotEnoughCoin?.invoke()
        }
    }
}

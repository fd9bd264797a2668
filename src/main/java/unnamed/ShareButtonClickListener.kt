/*
 * Sends the voucher's LinkShare as plain text through an ACTION_SEND intent, wrapped in a chooser
 * with no title.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.view.View
import vn.com.cyretro.misapoint.screens.main.modelentity.VoucherEntity

/**
 * Shares the voucher's link through the system chooser.
 */
class ShareButtonClickListener(private val voucher: VoucherEntity, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View?) {
        val send = Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_TEXT, voucher.LinkShare).setType("text/plain")
        context.startActivity(Intent.createChooser(send, null))
    }
}

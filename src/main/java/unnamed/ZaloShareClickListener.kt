/*
 * Click listener that shares the voucher's LinkShare as plain text through an ACTION_SEND intent
 * limited to the com.zing.zalo package. If nothing can handle it, a short toast is shown instead.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.main.modelentity.VoucherEntity

/**
 * Chia sẻ link của voucher qua Zalo; báo cho người dùng khi máy chưa cài Zalo.
 */
class ZaloShareClickListener(private val voucher: VoucherEntity, private val context: Context) : View.OnClickListener {
    override fun onClick(v: View) {
        val voucher = voucher
        val context = context
        val intentSend = Intent()
        intentSend.action = Intent.ACTION_SEND
        intentSend.putExtra(Intent.EXTRA_TEXT, voucher.LinkShare)
        intentSend.type = "text/plain"
        // With the package fixed, only that app can receive the intent, so when it is not
        // installed startActivity throws ActivityNotFoundException.
        intentSend.setPackage("com.zing.zalo")
        try {
            context.startActivity(intentSend)
        } catch (_: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(R.string.install_zalo), Toast.LENGTH_SHORT).show()
        }
    }
}

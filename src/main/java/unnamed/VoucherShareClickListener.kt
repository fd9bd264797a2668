/*
 * Shares the voucher's link as plain text through an ACTION_SEND intent limited to one fixed app
 * package, showing a short toast if that app is not installed.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Toast
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.main.modelentity.VoucherEntity

class VoucherShareClickListener(private val voucher: VoucherEntity?, private val context: Context?) :
    View.OnClickListener {
    override fun onClick(view: View) {
        val shareIntent: Intent = Intent()
        shareIntent.setAction(Intent.ACTION_SEND)
        // voucher and context are nullable but must be non-null when the view is clicked.
        shareIntent.putExtra(Intent.EXTRA_TEXT, voucher!!.LinkShare)
        shareIntent.setType("text/plain")
        // Restricting the package means only that app can receive the intent, hence the catch
        // below.
        shareIntent.setPackage("com.facebook.orca")
        try {
            context!!.startActivity(shareIntent)
        } catch (session: ActivityNotFoundException) {
            Toast.makeText(
                context,
                context!!.getString(R.string.install_messenger),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

/*
 * A click handler that finishes the fragment's host activity, and does nothing when the fragment
 * has no activity.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherFragment

/**
 * Closes the voucher detail screen.
 */
class BackClickListener3(private val fragment: DetailVoucherFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

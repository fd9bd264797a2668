/*
 * Click handler on the promotion detail screen that opens ConfirmGetVoucherDialog for the
 * fragment's mPromotion. It passes the dialog an ExchangeVoucherLambda built from the same
 * fragment.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionFragment
import vn.com.cyretro.misapoint.screens.detailpromotion.dialog.ConfirmGetVoucherDialog

class ConfirmGetVoucherClickListener(private val fragment: DetailPromotionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        ConfirmGetVoucherDialog.newInstance(
            ExchangeVoucherLambda(fragment),
            fragment.mPromotion
        ).show(fragment.requireActivity().supportFragmentManager)
    }
}

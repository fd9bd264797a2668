/*
 * Click listener that closes the voucher bottom sheet it was built with; the clicked view is not
 * used.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.bottomsheet.GetVoucherBottomSheet

/**
 * Đóng [GetVoucherBottomSheet].
 */
class DismissSheetClickListener(private val sheet: GetVoucherBottomSheet) : View.OnClickListener {
    override fun onClick(v: View) {
        val sheet = sheet
        sheet.dismiss()
    }
}

/*
 * Click handler that opens the voucher filter bottom sheet, seeding it with the fragment's current
 * paging, point range and product filters plus its product list.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetFilterVoucher

class VoucherFilterClickListener(private val fragment: AllPromotionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // PromotionParamLambda gets the fragment itself; the sheet is shown on the activity's
        // fragment manager, and requireActivity throws if the fragment is not attached.
        BottomSheetFilterVoucher.newInstance(
            PromotionParam(
                fromPoint = fragment.fromPoint,
                limit = fragment.pageSize,
                offset = fragment.offset,
                productCode = fragment.productCode,
                productCodes = fragment.productCodes,
                toPoint = fragment.toPoint
            ),
            PromotionParamLambda(fragment),
            fragment.listProduct,
        ).show(fragment.requireActivity().supportFragmentManager)
    }
}

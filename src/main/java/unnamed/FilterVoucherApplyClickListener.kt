/*
 * Checks the minimum and maximum values held by the filter bottom sheet. If they pass, it
 * dismisses the sheet, builds a PromotionParam from those bounds and the selected items' product
 * codes, stores it on the sheet and passes it with the selection to the sheet's consumer. If they
 * fail, an error toast is shown instead.
 */
package unnamed

import android.view.View
import java.util.ArrayList
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetFilterVoucher

class FilterVoucherApplyClickListener(private val dialog: BottomSheetFilterVoucher) : View.OnClickListener {
    override fun onClick(view: View) {
        try {
            var isValid = true
            // With both bounds set, the filter is valid only if min ≤ max when converted to Int,
            // so 50 and 20 fails; a conversion error also fails.
            if (dialog.textMiniumDouble != null && dialog.textMaxiumDouble != null) {
                try {
                    isValid = dialog.textMiniumDouble!!.toInt() <= dialog.textMaxiumDouble!!.toInt()
                } catch (e: Exception) {
                    MISACommon.handleException(e)
                    isValid = false
                }
            } else if (dialog.textMiniumDouble == null && dialog.textMaxiumDouble == null) {
                isValid = true
            } else {
                isValid = false
            }
            if (isValid) {
                dialog.dismiss()
                val applyFilter = ArrayList<String>()
                if (!dialog.selectedList.isEmpty()) {
                    for (item in dialog.selectedList) {
                        // Items without a productCode are left out of the filter list.
                        if (item.productCode == null) continue
                        applyFilter.add(item.productCode!!)
                    }
                }
                dialog.param = PromotionParam(
                    dialog.textMiniumDouble,
                    10,
                    0,
                    "",
                    applyFilter,
                    dialog.textMaxiumDouble
                )
                // The consumer is optional; with none, the param is only stored on the sheet.
                if (dialog.consumer != null) dialog.consumer!!.invoke(
                    dialog.param,
                    dialog.selectedList
                )
            } else {
                MISACommon.showToastError(
                    dialog.requireContext(),
                    dialog.getString(R.string.max_greater_than_min)
                )
            }
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

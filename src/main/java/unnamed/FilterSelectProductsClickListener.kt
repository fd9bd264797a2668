package unnamed

import android.view.View
import android.widget.TextView
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetFilterVoucher
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetSelectProduct

/**
 * Opens the product picker with the filter's selection; the picked products become the filter's
 * selection and are listed by name.
 */
class FilterSelectProductsClickListener(private val sheet: BottomSheetFilterVoucher) : View.OnClickListener {
    override fun onClick(v: View?) {
        BottomSheetSelectProduct.newInstance(sheet.selectedList) { products ->
            sheet.selectedList = products
            sheet.view?.findViewById<TextView>(R.id.tvSelectProducts)?.text =
                products.joinToString(", ") { it.productName.orEmpty() }
        }.show(sheet.parentFragmentManager)
    }
}

package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetSelectProduct

/**
 * Closes the product picker without changing the selection.
 */
class CloseClickListener3(private val sheet: BottomSheetSelectProduct) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismiss()
    }
}

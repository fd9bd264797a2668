package unnamed

import android.view.View
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetSelectProduct

/**
 * A tap on the empty result hides the keyboard.
 */
class EmptyViewClickListener(private val sheet: BottomSheetSelectProduct) : View.OnClickListener {
    override fun onClick(v: View) {
        MISACommon.hideSoftKeyboard(sheet.view, v.context)
    }
}

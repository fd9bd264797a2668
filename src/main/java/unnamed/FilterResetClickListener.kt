/*
 * Reset handler for the voucher filter sheet: it hides the keyboard, empties the minimum and
 * maximum fields and their stored values, clears the product label and selection, dismisses the
 * sheet, then passes a new PromotionParam and an empty list to the consumer, if one is set.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.screens.allpromotion.bottomsheetfiltervoucher.BottomSheetFilterVoucher

class FilterResetClickListener(private val fragment: BottomSheetFilterVoucher) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Exceptions from any step of the reset go to handleException rather than out of the
        // click.
        try {
            MISACommon.hideSoftKeyboard(fragment.requireView(), fragment.requireContext())
            fragment.view!!.findViewById<EditText>(R.id.etMinimum).setText(null)
            fragment.textMiniumDouble = null
            fragment.view!!.findViewById<EditText>(R.id.etMinimum).clearFocus()
            fragment.view!!.findViewById<EditText>(R.id.etMaximum).setText(null)
            fragment.textMaxiumDouble = null
            fragment.view!!.findViewById<EditText>(R.id.etMaximum).clearFocus()
            fragment.view!!.findViewById<TextView>(R.id.tvSelectProducts).text = null
            fragment.selectedList.clear()
            fragment.dismiss()
            fragment.consumer?.invoke(PromotionParam(), ArrayList())
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

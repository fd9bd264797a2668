package unnamed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

/**
 * Ẩn nút xoá và xoá nội dung góp ý đã nhập.
 */
class ClearFeedbackClickListener(private val sheet: BottomSheetNPSRating) : View.OnClickListener {
    override fun onClick(v: View) {
        val sheet = sheet
        // Both lookups use view!!, so this must run while the sheet's view exists, or it throws.
        sheet.view!!.findViewById<LinearLayout>(R.id.lnClearFeedbackContent).visibility = View.GONE
        sheet.view!!.findViewById<EditText>(R.id.etFeedbackContent).setText("")
    }
}

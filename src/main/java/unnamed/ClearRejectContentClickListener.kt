/*
 * Click handler for the NPS rating sheet that hides the clear-reject-content row and empties the
 * reject-content field. view!! throws if the sheet has no view yet.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout

import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

class ClearRejectContentClickListener(
  private val sheet: BottomSheetNPSRating
) : View.OnClickListener {
  override fun onClick(p0: View?) {
    sheet.apply {
      view!!.findViewById<LinearLayout>(R.id.lnClearRejectContent)
        .visibility = View.GONE
      view!!.findViewById<EditText>(R.id.etRejectContent).setText("")
    }
  }
}

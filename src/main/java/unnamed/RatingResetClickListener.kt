/*
 * On click, hides the keyboard and puts the NPS bottom sheet back on its rating step: the rating
 * section shows, the feedback, submit and reject sections hide, and the stored score and reason
 * type both go back to -1.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.customview.CustomTexView
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

internal class RatingResetClickListener(

    private val fragment: BottomSheetNPSRating

) : View.OnClickListener {

    override fun onClick(view: View) {
        MISACommon.hideKeyboardInputDevice(view)
        fragment.view!!.findViewById<LinearLayout>(R.id.lnRating).visibility = View.VISIBLE
        fragment.view!!.findViewById<LinearLayout>(R.id.lnFeedback).visibility = View.GONE
        fragment.view!!.findViewById<LinearLayout>(R.id.lnSubmitReview).visibility = View.GONE
        fragment.view!!.findViewById<LinearLayout>(R.id.lnReject).visibility = View.GONE
        fragment.score = -1
        fragment.reasonType = -1
        // The submit label is dimmed to half opacity and disabled together, so it both looks and
        // acts inactive.
        fragment.view!!.findViewById<CustomTexView>(R.id.tvSubmitReview).alpha = 0.5f
        fragment.view!!.findViewById<CustomTexView>(R.id.tvSubmitReview).isEnabled = false
        // Called after reasonType is reset, so it receives -1. The view!! calls above throw
        // if the fragment's view is gone.
        fragment.updateTagColors(fragment.reasonType)
    }

}

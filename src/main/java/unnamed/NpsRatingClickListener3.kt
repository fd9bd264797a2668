/*
 * Clicking sets the sheet's score to 7, then shows its review state.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

class NpsRatingClickListener3(private val sheet: BottomSheetNPSRating) :View.OnClickListener {

    override fun onClick(v: View?) {

        sheet.score = 7
        sheet.showReviewState(true)
    }
}

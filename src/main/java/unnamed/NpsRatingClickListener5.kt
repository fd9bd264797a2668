/*
 * A click sets the rating sheet's score to 1 and then updates its review state with false.
 */
package unnamed

import android.view.View

import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

class NpsRatingClickListener5(private val sheet: BottomSheetNPSRating): View.OnClickListener {
    override fun onClick(v: View) {
        sheet.score = 1
        sheet.showReviewState(false)
    }
}

/*
 * Sets the rating sheet's score to 8 and then switches the sheet to its review state.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

class NpsRatingClickListener(private val sheet:BottomSheetNPSRating):View.OnClickListener {

    override fun onClick(view: View?) {
        sheet.score = 8

        sheet.showReviewState(true)
    }
}

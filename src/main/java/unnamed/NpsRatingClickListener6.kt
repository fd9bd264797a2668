/*
 * Handles a click by setting the sheet's score to 10 and switching the sheet to its review state.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

internal class NpsRatingClickListener6(private val sheet:BottomSheetNPSRating):View.OnClickListener {

    override fun onClick(view: View?) {
        sheet.apply {
            score = 10
            showReviewState(true)
        }
    }
}

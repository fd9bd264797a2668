/*
 * Click handler that sets the bottom sheet's score to 2 and calls showReviewState(false).
 */
package unnamed

import android.view.View

import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

class NpsRating2ClickListener(val bottomSheet: BottomSheetNPSRating) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(bottomSheet) {
            score = 2
            showReviewState(false)
        }
    }
}

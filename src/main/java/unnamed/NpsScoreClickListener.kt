/*
 * On click, sets the owning sheet's score to 9, then shows its review state.
 */
package unnamed

import android.view.View

import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

class NpsScoreClickListener(val owner: BottomSheetNPSRating) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.score = 9
        owner.showReviewState(true)
    }
}

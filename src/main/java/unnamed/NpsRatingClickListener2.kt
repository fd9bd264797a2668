/*
 * Click listener for one rating option: it sets the sheet's score to 3, then calls showReviewState
 * with false.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

/**
 * Chọn mức đánh giá 3 trên [BottomSheetNPSRating].
 */
class NpsRatingClickListener2(private val bottomSheet: BottomSheetNPSRating) : View.OnClickListener {
    override fun onClick(v: View) {
        val sheet = bottomSheet
        sheet.score = 3
        sheet.showReviewState(false)
    }
}

/*
 * Click handler for one rating option: sets score to 6, then calls showReviewState(false).
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

class NpsRatingClickListener4(private val fragment: BottomSheetNPSRating) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.apply {
            score = 6
            showReviewState(false)
        }

    }
}

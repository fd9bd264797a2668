/*
 * Click handler that sets the bottom sheet's score to 5 and calls showReviewState(false).
 */
package unnamed

import android.view.View

import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

class NpsRating5ClickListener(

	val bottomSheet: BottomSheetNPSRating
) : View.OnClickListener {

	override fun onClick(v: View?) {

		with(bottomSheet) {

			score = 5
			showReviewState(false)
		}
	}
}

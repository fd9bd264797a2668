/*
 * Close handler for the NPS rating sheet. It hides the keyboard, runs the optional consumer and
 * dismisses the sheet. If the review was not completed, it also sends a cancel request for the
 * current user.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.request.APIService
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating
import vn.com.cyretro.wesign.screen.nps.CloseNpsCallback

class NpsCloseClickListener(private val sheet: BottomSheetNPSRating) : View.OnClickListener {
    override fun onClick(view: View) {
        MISACommon.hideKeyboardInputDevice(view)
        if (sheet.consumer != null) {
            sheet.consumer!!.invoke()
        }
        sheet.dismiss()
        // The rating is reported as cancelled to the server only when the completed-review layout
        // is GONE.
        if (sheet.view!!.findViewById<LinearLayout>(R.id.lnCompletedReview).visibility == View.GONE) {
            try {
                // Errors while building or starting the call are passed to handleException by the
                // catch below and do not reach the caller.
                val handlerCallServiceWrapper = HandlerCallServiceWrapper<String>()
                val call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
                        .createService(APIService::class.java).cancelNPS(
                                MISACommon.getUserId()
                        )
                handlerCallServiceWrapper.handlerCallApi(
                        call,
                        CloseNpsCallback()
                )
            } catch (e: Exception) {
                MISACommon.handleException(e, "")
            }
        }
    }
}

/*
 * Handles the submit button of an NPS rating bottom sheet. It reads the comment from the field
 * that matches the score and builds a survey payload from cached user data and the sheet's state.
 * It sends the payload through the call wrapper with a callback, then at once switches the sheet
 * to its completed panel.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.model.SubmitSurveyParam
import vn.com.cyretro.wesign.network.request.APIService
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating
import vn.com.cyretro.wesign.screen.nps.SubmitReviewCallback

class NpsSubmitClickListener(private val sheet: BottomSheetNPSRating) : View.OnClickListener {
    override fun onClick(view: View) {
        sheet.apply {
            MISACommon.hideKeyboardInputDevice(view)
            // With no network nothing is sent and the sheet stays as it is.
            if (MISACommon.checkNetwork()) {
                try {
                    // A score from 1 to 6 reads the reject field and keeps the chosen reason type;
                    // any other score, such as 8, reads the feedback field and sets the reason
                    // type to -1.
                    if (score in 1..6) {
                        content = sheet.view!!.findViewById<EditText>(R.id.etRejectContent).text.toString()
                    } else {
                        content = sheet.view!!.findViewById<EditText>(R.id.etFeedbackContent).text.toString()
                        reasonType = -1
                    }

                    val params = SubmitSurveyParam()
                    params.userName = MISACommon.getUserName()
                    params.fullName = MISACommon.getUserInfoInCache().name ?: ""
                    params.userId = MISACommon.getUserId()
                    params.serveyCustomID = sheet.serveyCustomID
                    params.comment = content
                    params.point = score.toString()
                    params.reasonType = reasonType.toString()
                    // The panels below are switched right after this call is handed over, without
                    // waiting for SubmitReviewCallback.
                    HandlerCallServiceWrapper<Boolean>()
                        .handlerCallApi(
                            ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
                                .createService(APIService::class.java).submitNPS(params),
                            SubmitReviewCallback(sheet)
                        )
                    // Only the completed-review panel stays visible; the feedback, rating, submit
                    // and reject panels are hidden.
                    sheet.view!!.findViewById<LinearLayout>(R.id.lnCompletedReview).visibility =
                        View.VISIBLE
                    sheet.view!!.findViewById<LinearLayout>(R.id.lnFeedback).visibility =
                        View.GONE
                    sheet.view!!.findViewById<LinearLayout>(R.id.lnRating).visibility =
                        View.GONE
                    sheet.view!!.findViewById<LinearLayout>(R.id.lnSubmitReview).visibility =
                        View.GONE
                    sheet.view!!.findViewById<LinearLayout>(R.id.lnReject).visibility =
                        View.GONE
                } catch (e: Exception) {
                    // Any exception, such as a null sheet view or field, goes to the common
                    // handler, and panels not yet switched keep their state.
                    MISACommon.handleException(e, "")
                }
            }
        }
    }
}

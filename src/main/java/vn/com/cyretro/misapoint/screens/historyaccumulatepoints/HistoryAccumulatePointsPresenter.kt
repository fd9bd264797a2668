/*
 * Passes the history-page request from the view to the service layer and hands the outcome back to
 * the attached view. attach stores the view and detach clears it. Because results are delivered
 * through view?., a response that arrives after detach is dropped.
 */
package vn.com.cyretro.misapoint.screens.historyaccumulatepoints

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.HistoryResponse

/**
 * Kết nối view với model để thực hiện xử lý màn lịch sử tích điểm
 */
class HistoryAccumulatePointsPresenter(var context: Context) :
    HistoryAccumulatePointsContact.Presenter {
    //declare view
    var view: HistoryAccumulatePointsContact.View? = null

    override fun detach() {
        try {
            // After this, callbacks from requests still pending reach no view.
            view = null
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getHistoryPromotion(
        userId: String,
        pointType: Int?,
        startDate: String?,
        endDate: String?,
        limit: Int?,
        skip: Int?
    ) {
        // Each call creates a new BaseModel and CompositeDisposable and asks ServiceRetrofit for a
        // service instance; skip is the row offset and limit the page size.
        try {
            BaseModel(context).async(
                CompositeDisposable(),
                ServiceRetrofit.newInstance(context)
                    .getPromotiontHistory(
                        startDate = startDate,
                        endDate = endDate,
                        limit = limit,
                        skip = skip
                    ),
                object : ICallbackResponse<HistoryResponse> {
                    override fun onSuccess(response: HistoryResponse?) {
                        // Forwards the response unchanged, including null, to the single view
                        // callback that also handles failures.
                        view?.getHistoryPromotionSuccess(
                            response
                        )
                    }

                    // Failures are passed to the view as an empty result so it can stop loading.
                    override fun onFail(error: Int?) {
                        view?.getHistoryPromotionSuccess(null)
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    //Hàm khởi tạo view cho presenter
    override fun attach(view: HistoryAccumulatePointsContact.View) {
        try {
            // Stores the view that receives every result; responses that arrive before this runs
            // are discarded.
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}

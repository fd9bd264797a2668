/*
 * Contract for the point history screen: the presenter's request takes nullable type, date range
 * and paging values, and the view gets a HistoryResponse that may be null.
 */
package vn.com.cyretro.misapoint.screens.historyaccumulatepoints

import vn.com.cyretro.misapoint.data.HistoryResponse
import vn.com.cyretro.misapoint.base.IBaseContact

interface HistoryAccumulatePointsContact {
    interface View : IBaseContact.IView {
        fun getHistoryPromotionSuccess(response: HistoryResponse?)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getHistoryPromotion(userId: String, pointType: Int?, startDate: String?, endDate: String?, limit: Int?, skip: Int?)
    }
}

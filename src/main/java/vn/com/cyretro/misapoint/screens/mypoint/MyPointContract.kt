/*
 * Contract for the my-points screen: the presenter loads history, point balance and recommended
 * offers, each answered by its own view callback, with nullable payloads for history and points.
 */
package vn.com.cyretro.misapoint.screens.mypoint

import vn.com.cyretro.misapoint.data.HistoryResponse
import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.base.IBaseContact

interface MyPointContract {
    interface View : IBaseContact.IView {
        fun getHistorySuccess(res: HistoryResponse?)
        fun getPointSuccess(mPoint: PointEntity?)
        fun getRecommendPromotionSuccess(list: ArrayList<PromotionEntity>)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getHistory(userId: String)
        fun getPoint(userId: String, username: String?)
        fun getRecommendPromotion(productCode: String, point: Int)
    }
}

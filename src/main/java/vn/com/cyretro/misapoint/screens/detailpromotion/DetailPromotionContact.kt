/*
 * Contract for one offer's detail: the presenter loads the offer and recommended offers for a
 * product and point balance, and exchanges points for a voucher.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion

import vn.com.cyretro.misapoint.data.ExchangeVoucherParam
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.base.IBaseContact

interface DetailPromotionContact {
    interface View : IBaseContact.IView {
        fun getDetailSuccess(res: PromotionEntity?)
        fun getRecommendPromotionSuccess(list: ArrayList<PromotionEntity>)
        fun exchangeVoucherSuccess(res: VoucherEntity)
        /**
         * Exchange failures reach the view as an integer error code instead of a VoucherEntity.
         */
        fun exchangeVoucherFail(errorCode: Int)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getDetailPromotion(id: Int, misaId: String)
        fun getRecommendPromotion(productCode: String, point: Int)
        fun exchangeVoucher(body: ExchangeVoucherParam)
    }
}

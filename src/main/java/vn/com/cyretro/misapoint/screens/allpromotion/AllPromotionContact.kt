/*
 * Contract for the all-offers screen: its presenter loads offers from a PromotionParam in two
 * ways, and each way is answered by its own view callback with a list.
 */
package vn.com.cyretro.misapoint.screens.allpromotion

import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.base.IBaseContact

interface AllPromotionContact {
    interface View : IBaseContact.IView {
        fun getPromotionSuccess(list: ArrayList<PromotionEntity>)
        fun getPromotionByPointSuccess(response: ArrayList<PromotionEntity>)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getPromotion(param: PromotionParam)
        fun getPromotionByPoint(param: PromotionParam)
    }
}

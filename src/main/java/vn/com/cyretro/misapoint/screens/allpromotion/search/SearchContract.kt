/*
 * Contract for offer search: the presenter takes a PromotionParam, and the view gets the matching
 * offers as a list in getPromotionSuccess.
 */
package vn.com.cyretro.misapoint.screens.allpromotion.search

import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.base.IBaseContact

interface SearchContract {
    interface View : IBaseContact.IView {
        fun getPromotionSuccess(list: ArrayList<PromotionEntity>)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getPromotion(param: PromotionParam)
    }
}

/*
 * Contract for the module's home screen: six presenter requests, each with a matching success
 * callback on the view except getHealService, which has none here.
 */
package vn.com.cyretro.misapoint.screens.main

import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionTopEntity
import vn.com.cyretro.misapoint.data.UserInformation
import vn.com.cyretro.misapoint.base.IBaseContact

interface MainContact {
    interface View : IBaseContact.IView {
        fun getPointSuccess(mPoint: PointEntity?)
        fun getPromotionTopSuccess(response: PromotionTopEntity?)
        fun getRecommendPromotionSuccess(list: ArrayList<PromotionEntity>)
        fun getUserInformationSuccess(user: UserInformation?)
        /**
         * Rules arrive as a nullable link string rather than as an entity.
         */
        fun getRulesSuccess(link: String?)
    }

    interface Presenter : IBaseContact.IPresenter<View> {
        fun getHealService()
        fun getPoint(userId: String, username: String?)
        fun getPromotionTop(productCode: String?, misaID: String)
        fun getRecommendPromotion(productCode: String, point: Int)
        fun getRules()
        /**
         * Unlike getRules, which takes nothing, this request is given a token.
         */
        fun getUserInformation(token: String)
    }
}

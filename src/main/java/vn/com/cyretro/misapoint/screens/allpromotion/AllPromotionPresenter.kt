/*
 * Connects the promotion screen to two remote calls: a paged promotion list and a filtered list.
 * Each call runs through BaseModel.async with a fresh CompositeDisposable and delivers its result
 * to whichever view is attached at that moment, so attach must come before a request for its
 * answer to be seen. Failures are passed on as empty lists, so the view's completion path still
 * runs.
 */
package vn.com.cyretro.misapoint.screens.allpromotion

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.BaseListResponse
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionParam

class AllPromotionPresenter(val context: Context) : AllPromotionContact.Presenter {
    /**
     * Null until attach and after detach; every callback uses safe calls, so results that arrive
     * while no view is attached are dropped.
     */
    private var view: AllPromotionContact.View? = null

    override fun detach() {
        try {
            view = null
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


    override fun getPromotion(param: PromotionParam) {
        try {
            BaseModel(context).async(CompositeDisposable(), ServiceRetrofit.newInstance(context).getPromotion(param), object :
                ICallbackResponse<BaseListResponse<PromotionEntity>> {
                override fun onSuccess(response: BaseListResponse<PromotionEntity>?) {
                    // A null response and a null pageData both become an empty list.
                    view?.getPromotionSuccess(response?.pageData ?: arrayListOf())
                }

                override fun onFail(error: Int?) {
                    // Reporting a failure as an empty page lets the fragment clear its loading
                    // flag and its refresh spinner.
                    view?.getPromotionSuccess(arrayListOf())
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getPromotionByPoint(param: PromotionParam) {
        try {
            BaseModel(context).async(CompositeDisposable(), ServiceRetrofit.newInstance(context).getFilterPromotion(param), object :
                ICallbackResponse<BaseListResponse<PromotionEntity>> {
                override fun onSuccess(response: BaseListResponse<PromotionEntity>?) {
                    view?.getPromotionByPointSuccess(response?.pageData ?: arrayListOf())
                    // Both outcomes close the loading dialog after the list has been delivered.
                    view?.hideDialogLoading()
                }

                override fun onFail(error: Int?) {
                    view?.getPromotionByPointSuccess(arrayListOf())
                    view?.hideDialogLoading()
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun attach(view: AllPromotionContact.View) {
        try {
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }


}

/*
 * Fetches promotions for the search screen and hands the resulting list to an attached view. A
 * caller attaches a view, calls getPromotion with a PromotionParam, and detaches when done. The
 * request runs through BaseModel.async, which is given the shared CompositeDisposable, and its
 * callback reports back through the nullable view.
 */
package vn.com.cyretro.misapoint.screens.allpromotion.search

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.BaseListResponse
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionParam

class SearchPresenter(var context: Context) : SearchContract.Presenter {

    private var view: SearchContract.View? = null

    private val compositeDisposable = CompositeDisposable()

    /**
     * Nulling the view turns any late callback into a no-op, and clear disposes tracked work while
     * leaving the container usable for a later attach.
     */
    override fun detach() {
        try {
            view = null
            compositeDisposable.clear()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getPromotion(param: PromotionParam) {
        try {
            BaseModel(context).async(compositeDisposable, ServiceRetrofit.newInstance(context).getPromotion(param), object : ICallbackResponse<BaseListResponse<PromotionEntity>> {
                override fun onSuccess(response: BaseListResponse<PromotionEntity>?) {
                    view?.getPromotionSuccess(response?.pageData ?: ArrayList())
                }

                // A failed request reaches the view as an empty result, not as an error.
                override fun onFail(error: Int?) {
                    view?.getPromotionSuccess(ArrayList())
                }
            })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun attach(view: SearchContract.View) {
        try {
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

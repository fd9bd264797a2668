/*
 * Loads a point history, a point balance and recommended promotions, and hands each result to the
 * attached view. attach stores the view and detach clears it. Every network callback reaches the
 * view through a safe call, so a result that arrives after detach is dropped. Each request builds
 * a new BaseModel and CompositeDisposable. Any exception thrown while starting a request goes to
 * MISACommon.handleException instead of reaching the caller.
 */
package vn.com.cyretro.misapoint.screens.mypoint

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.HistoryResponse
import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.PromotionEntity

class MyPointPresenter(val context: Context) : MyPointContract.Presenter {
    /**
     * Null before attach and after detach, so any callback that fires while it is null does
     * nothing.
     */
    private var view: MyPointContract.View? = null
    override fun attach(view: MyPointContract.View) {
        try {
            this.view = view
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    /**
     * Requests already started are not cancelled here; their results are simply discarded because
     * the view reference is gone.
     */
    override fun detach() {
        try{
            this.view=null
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    override fun getHistory(userId: String) {
        // The CompositeDisposable is created per call and is not kept by the presenter, so the
        // presenter has no handle to dispose it later.
        try{
            // only the fourth argument is passed, all others keep their defaults
            BaseModel(context).async(CompositeDisposable(),ServiceRetrofit.newInstance(context).getPointHistory(type = 2),object : ICallbackResponse<HistoryResponse>{
                // The error code is dropped and the view gets null through its success callback,
                // so getHistorySuccess must treat null as the failure case.
                override fun onFail(error: Int?) {
                    view?.getHistorySuccess(null)
                }

                override fun onSuccess(response: HistoryResponse?) {
                    view?.getHistorySuccess(response)
                }
            })
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    override fun getPoint(userId: String, username: String?) {
        try{
            // A null username is sent to getPointInformation as an empty string.
            BaseModel(context).async(CompositeDisposable(),ServiceRetrofit.newInstance(context).getPointInformation(username ?: ""),object : ICallbackResponse<PointEntity>{
                override fun onFail(error: Int?) {
                   view?.getPointSuccess(null)
                }

                override fun onSuccess(response: PointEntity?) {
                    view?.getPointSuccess(response)
                }
            })
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }

    override fun getRecommendPromotion(productCode: String, point: Int) {
        try {
            // The request passes productCode, the fixed value 3 and the caller's point balance, in
            // that order.
            BaseModel(context).async(CompositeDisposable(),ServiceRetrofit.newInstance(context).getPromotionRecommend(productCode,3,point),object : ICallbackResponse<ArrayList<PromotionEntity>>{
                override fun onFail(error: Int?) {
                    // Failure yields an empty list rather than null, and a null body below does
                    // too, so the view always receives a non-null list.
                    view?.getRecommendPromotionSuccess(ArrayList())
                }

                override fun onSuccess(response: ArrayList<PromotionEntity>?) {
                    view?.getRecommendPromotionSuccess(response ?: ArrayList())

                }
            })
        }catch (e: Exception){
            MISACommon.handleException(e)
        }
    }
}

/*
 * Presenter that fetches the main screen's data and passes the results to an attached view. attach
 * stores the view. Each request method hands a service call and a callback to BaseModel.async,
 * along with the shared CompositeDisposable. The callbacks reach the view through view?., so they
 * do nothing once it is gone. Most requests show a shimmer on start and hide it on success or
 * failure; getRules shows none. attach must come before any request for its results to be seen,
 * and detach drops the view and cancels pending work.
 */
package vn.com.cyretro.misapoint.screens.main

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionTopEntity
import vn.com.cyretro.misapoint.data.UserInformation

class MainPresenter(val context: Context) : MainContact.Presenter {
    private var view: MainContact.View? = null
    private val compositeDisposable = CompositeDisposable()
    override fun attach(view: MainContact.View) {
        try {
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun detach() {
        try {
            view = null
            // clear() rather than dispose() leaves the container usable, so requests made after a
            // later attach are still tracked and can still be cancelled.
            compositeDisposable.clear()
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getHealService() {
    }

    override fun getPoint(userId: String, username: String?) {
        // A null username is sent to getPointInformation as an empty string.
        try {
            // The request is added to the presenter's CompositeDisposable, so detach() cancels
            // it.
            BaseModel(context).async(
                compositeDisposable,
                ServiceRetrofit.newInstance(context).getPointInformation(username ?: ""),
                object : ICallbackResponse<PointEntity> {
                    override fun onStart() {
                        super.onStart()
                        view?.showShimmer(context)

                    }

                    override fun onSuccess(response: PointEntity?) {
                        // The view receives the response before the shimmer is hidden; a null body
                        // is passed through unchanged.
                        view?.getPointSuccess(response)
                        view?.hideShimmer()
                    }

                    // On failure the view only loses the shimmer; getPointSuccess is not called,
                    // so point data already on screen stays.
                    override fun onFail(error: Int?) {
                        view?.hideShimmer()
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getPromotionTop(productCode: String?, misaID: String) {
        try {
            BaseModel(context).async(
                compositeDisposable,
                ServiceRetrofit.newInstance(context).getPromotionTop(productCode),
                object : ICallbackResponse<PromotionTopEntity> {
                    override fun onStart() {
                        super.onStart()
                        view?.showShimmer(context)

                    }

                    override fun onSuccess(response: PromotionTopEntity?) {
                        view?.getPromotionTopSuccess(response)
                        view?.hideShimmer()

                    }

                    // As with getPoint, a failure hides the shimmer without calling
                    // getPromotionTopSuccess.
                    override fun onFail(error: Int?) {
                        view?.hideShimmer()
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getRecommendPromotion(productCode: String, point: Int) {
        try {
            BaseModel(context).async(
                compositeDisposable,
                ServiceRetrofit.newInstance(context)
                    .getPromotionRecommend(productCode, 3, point),
                object : ICallbackResponse<ArrayList<PromotionEntity>> {
                    override fun onStart() {
                        super.onStart()
                        view?.showShimmer(context)

                    }

                    override fun onSuccess(response: ArrayList<PromotionEntity>?) {
                        // A null body becomes an empty list, and onFail also sends an empty list.
                        // The view therefore always gets a non-null list, the same whether the
                        // call failed or found nothing.
                        view?.getRecommendPromotionSuccess(response ?: arrayListOf())
                        view?.hideShimmer()
                    }

                    override fun onFail(error: Int?) {
                        view?.getRecommendPromotionSuccess(arrayListOf())
                        view?.hideShimmer()
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getRules() {
        try {
            BaseModel(context).async(
                compositeDisposable,
                ServiceRetrofit.newInstance(context).getRules(),
                object : ICallbackResponse<Any> {
                    override fun onStart() {
                        super.onStart()
                    }

                    override fun onSuccess(response: Any?) {
                        // Kotlin's Any?.toString() turns a null body into the text "null"; a real
                        // null reaches the view only from onFail.
                        view?.getRulesSuccess(response.toString())
                    }

                    override fun onFail(error: Int?) {
                        view?.getRulesSuccess(null)
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getUserInformation(token: String) {
        try {
            BaseModel(context).async(
                compositeDisposable,
                ServiceRetrofit.newInstance(context).getUserInformation(),
                object : ICallbackResponse<UserInformation> {
                    override fun onStart() {
                        super.onStart()
                        view?.showShimmer(context)

                    }

                    override fun onSuccess(response: UserInformation?) {
                        view?.getUserInformationSuccess(response)
                        view?.hideShimmer()
                    }

                    override fun onFail(error: Int?) {
                        // A failure is reported through the same success callback with null, so
                        // getUserInformationSuccess must treat null as the failure case.
                        view?.getUserInformationSuccess(null)
                        view?.hideShimmer()
                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

}

/*
 * Fetches a promotion's detail, fetches recommended promotions and exchanges points for a voucher,
 * each by passing a service call from ServiceRetrofit.newInstance and a callback to
 * BaseModel.async, then reporting the outcome to the attached view. attach stores the view and
 * detach clears it, and every callback reaches it through a null-safe call, so results that arrive
 * while no view is attached are dropped. Each request builds its own BaseModel, service and
 * CompositeDisposable. The detail and recommendation calls report failures through the same
 * success methods, with null or an empty list, so the view has one entry point for each.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.ExchangeVoucherParam
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.VoucherEntity

class DetailPromotionPresenter(var context: Context) :
    DetailPromotionContact.Presenter {
    /**
     * Null until attach is called and again after detach; the callbacks read it when they fire,
     * not when the request starts.
     */
    private var view: DetailPromotionContact.View? = null

    /**
     * The numeric id is sent as its decimal text, so 42 becomes "42".
     */
    override fun getDetailPromotion(id: Int, misaId: String) {
        try {
            BaseModel(context).async(
                CompositeDisposable(), ServiceRetrofit.newInstance(context)
                    .getDetailPromotion("$id"),
                object : ICallbackResponse<PromotionEntity> {
                    override fun onSuccess(response: PromotionEntity?) {
                        view?.getDetailSuccess(response)
                    }

                    override fun onFail(error: Int?) {
                        // A failure is passed on as a null detail, so the view must treat null as
                        // the failed case.
                        view?.getDetailSuccess(null)
                    }
                }
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun attach(view: DetailPromotionContact.View) {
        try {
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun detach() {
        try {
            this.view = null
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getRecommendPromotion(productCode: String, point: Int) {
        try {
            BaseModel(context).async(
                CompositeDisposable(),
                ServiceRetrofit.newInstance(
                    context
                ).getPromotionRecommend(productCode, 4, point),
                object : ICallbackResponse<ArrayList<PromotionEntity>> {
                    override fun onSuccess(response: ArrayList<PromotionEntity>?) {
                        // A null body becomes an empty list, so the view never receives null here.
                        view?.getRecommendPromotionSuccess(response ?: ArrayList())
                    }

                    override fun onFail(error: Int?) {
                        view?.getRecommendPromotionSuccess(ArrayList())
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.getRecommendPromotionSuccess(ArrayList())
                    }


                    override fun onFinish() {
                        super.onFinish()
                        view?.getRecommendPromotionSuccess(ArrayList())
                    }


                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun exchangeVoucher(body: ExchangeVoucherParam) {
        try {
            BaseModel(context).async(
                CompositeDisposable(),
                ServiceRetrofit.newInstance(
                    context
                ).exchangeVoucher(body),
                object : ICallbackResponse<VoucherEntity> {
                    override fun onStart() {
                        super.onStart()
                        view?.showDialogLoading(context)
                    }

                    override fun onFinish() {
                        super.onFinish()
                        view?.hideDialogLoading()
                    }

                    override fun onSuccess(response: VoucherEntity?) {
                        if (response != null) {
                            view?.exchangeVoucherSuccess(response)
                        } else {
                            // A success with no body is reported as a failure with code 999, the
                            // same code used below when the service gives no error code.
                            view?.exchangeVoucherFail(999)
                        }
                        view?.hideDialogLoading()
                    }

                    override fun onFail(error: Int?) {
                        view?.exchangeVoucherFail(error ?: 999)
                        view?.hideDialogLoading()
                    }

                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

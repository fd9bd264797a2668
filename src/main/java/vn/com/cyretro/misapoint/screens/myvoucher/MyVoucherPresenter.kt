package vn.com.cyretro.misapoint.screens.myvoucher

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.VoucherResponse

class MyVoucherPresenter(var context: Context) : MyVoucherContract.Presenter {
    private var view: MyVoucherContract.View? = null
    override fun detach() {
        try {
            this.view = null
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    /**
     * The request is built from type, searchKey, limit and skip only.
     */
    override fun getVoucher(type: Int, misaId: String, searchKey: String, limit: Int, skip: Int) {
        try {
            BaseModel(context).async(
                CompositeDisposable(),
                ServiceRetrofit.newInstance(context).getVoucher(type, searchKey, limit, skip),
                object : ICallbackResponse<VoucherResponse> {
                    // A failure is reported as a null response through the same callback, and the
                    // error code is dropped. The fragment then hands that type's page an empty list.
                    override fun onFail(error: Int?) {
                        // After detach, view is null, so late results from either callback are
                        // dropped.
                        view?.getVoucherSuccess(type, null)
                    }

                    override fun onSuccess(response: VoucherResponse?) {
                        view?.getVoucherSuccess(type, response)
                    }

                    // An HTTP or network error is reported the same way, so the page stops loading
                    // and a refresh that waits for this reply runs.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view?.getVoucherSuccess(type, null)
                    }

                    override fun onErrorNetwork() {
                        view?.getVoucherSuccess(type, null)
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun attach(view: MyVoucherContract.View) {
        try {
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

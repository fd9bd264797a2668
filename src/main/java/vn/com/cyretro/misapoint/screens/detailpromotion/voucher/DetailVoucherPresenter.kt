/*
 * Fetches a voucher's details by code for the detail screen and passes the result to the attached
 * view. The view is kept in a nullable field that attach sets and detach clears; a response that
 * arrives after detach is dropped by the safe calls.
 */
package vn.com.cyretro.misapoint.screens.detailpromotion.voucher

import android.content.Context

import io.reactivex.disposables.CompositeDisposable

import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.VoucherEntity

class DetailVoucherPresenter (var context: Context):DetailVoucherContact.Presenter{
    private var view: DetailVoucherContact.View? = null
    override fun detach() {
        try {
            view = null
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun attach(view: DetailVoucherContact.View) {
        try {
            this.view = view
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }

    override fun getDetailVoucher(voucherCode: String) {
       try {
           // Both outcomes end in getDetailSuccess. On failure the error code is discarded and
           // null is passed, so the view cannot tell a network error from an unknown voucher.
           BaseModel(context).async(CompositeDisposable(),ServiceRetrofit.newInstance(context)
               .getDetailVoucher(voucherCode)
               ,object : ICallbackResponse<VoucherEntity>{
                   override fun onFail(error: Int?) {
                       view?.getDetailSuccess(null)
                   }
                   override fun onSuccess(response: VoucherEntity?) {
                       view?.getDetailSuccess(response)
                   }

               }
           )
       } catch (e: Exception) {
           MISACommon.handleException(e)
       }
    }

}

/*
 * Loads vouchers matching a search key and hands them to the attached view. attach stores the
 * view, getVoucher sends the request through BaseModel.async with the service call and a callback,
 * and detach drops the view and clears the shared disposables. Success and failure both end in
 * getVoucherSuccess, so the view always gets a list, empty on failure or a null body.
 */
package vn.com.cyretro.misapoint.screens.myvoucher.search

import android.content.Context
import io.reactivex.disposables.CompositeDisposable
import vn.com.cyretro.misapoint.base.BaseModel
import vn.com.cyretro.misapoint.base.ICallbackResponse
import vn.com.cyretro.misapoint.base.ServiceRetrofit
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.VoucherResponse

class SearchPresenter(var context: Context) : SearchContract.Presenter {
    var view: SearchContract.View? = null
    /**
     * Passed to every async call so that detach can clear what was registered there in one step.
     */
    private val compositeDisposable = CompositeDisposable()
    override fun detach() {
        try {
            // With the view null, any callback that arrives later goes through the null-safe view
            // call and updates nothing.
            this.view =null
            compositeDisposable.clear()
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun getVoucher(type: Int,
                            searchKey: String,
                            userId: String,
                            limit: Int,
                            skip: Int) {
        try {

            // The request takes the search key as value along with limit and skip for paging.
            BaseModel(context).async(
                compositeDisposable,
                ServiceRetrofit.newInstance(context).getVoucher(
                    type = type,
                    value = searchKey,
                    limit = limit,
                    skip = skip
                ),
                object : ICallbackResponse<VoucherResponse> {
                    override fun onSuccess(response: VoucherResponse?) {
                        // A null response or a null voucher list becomes an empty ArrayList, so
                        // the view never receives null.
                        this@SearchPresenter.view?.getVoucherSuccess(
                            response?.lstVoucher ?: ArrayList()
                        )
                    }

                    override fun onFail(error: Int?) {
                        // Errors are not passed on; the view sees the same call as a search with
                        // no results.
                        this@SearchPresenter.view?.getVoucherSuccess(ArrayList())
                    }
                }
            )
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }

    override fun attach(view: SearchContract.View) {
        try {
            this.view = view
        }catch (e:Exception){
            MISACommon.handleException(e)
        }
    }
}

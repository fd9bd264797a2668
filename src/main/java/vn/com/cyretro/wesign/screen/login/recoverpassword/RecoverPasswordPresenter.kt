/*
 * Sends an employee code to the recover-password endpoint and turns the reply into a single IView
 * callback. confirm shows the loading dialog, runs the request on an I/O thread and delivers the
 * result on the main thread. Each path hides the dialog before reporting: a reply, a stream error,
 * or an exception thrown while building the call. The subscription is kept in compositeDisposable.
 */
package vn.com.cyretro.wesign.screen.login.recoverpassword

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import vn.com.cyretro.wesign.base.BasePresenter
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.request.AmisRetrofitService
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes
import vn.com.cyretro.wesign.network.response.BaseResponse

class RecoverPasswordPresenter(view : IRecoverPasswordContract.IView) : BasePresenter<IRecoverPasswordContract.IView>(view),IRecoverPasswordContract.IPresenter {
    var compositeDisposable = CompositeDisposable()

    override fun confirm(employeeCode: String) {
        view.showDialogLoading()
        try {
            compositeDisposable.add(AmisRetrofitService.newInstance()
                .recoverPassword(employeeCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object :
                    DisposableObserver<BaseResponse<LoginRes>>() {
                    // Left empty because onNext already reports every outcome of the single reply.
                    override fun onComplete() {

                    }

                    override fun onNext(loginEmployeeCodeResBaseResponse: BaseResponse<LoginRes>) {
                        view.hideDialogLoading()
                        try {
                            // A true success flag wins regardless of subCode; otherwise subCode 22
                            // maps to a locked account, 20 maps to a wrong employee code, and any
                            // other value maps to the generic error.
                            if (loginEmployeeCodeResBaseResponse.success) {
                                view.recoverPasswordSuccess()
                            } else {
                                when (loginEmployeeCodeResBaseResponse.subCode) {
                                    22 -> {
                                        view.accountHasBeenLocked()
                                    }
                                    20 -> {
                                        view.employeeCodeIncorrect()
                                    }
                                    else -> {
                                        view.unknownError()
                                    }
                                }
                            }
                        } catch (ex: Exception) {
                            // Any exception while reading the response still ends in the generic
                            // error, so the screen always gets an answer after the dialog closes.
                            ex.printStackTrace()
                            view.unknownError()
                        }
                    }

                    override fun onError(e: Throwable) {
                        view.hideDialogLoading()
                        view.unknownError()
                    }

                })
            )
        } catch (ex: Exception) {
            // Catches failures thrown while setting up the request, before any observer callback
            // could run, and reports them the same way as a stream error.
            MISACommon.handleException(ex, "LoginPresenter loginAmisPlatform")
            view.hideDialogLoading()
            view.unknownError()
        }
    }
}

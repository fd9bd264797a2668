/*
 * Sends the new password through the change-password service call, with the request running on the
 * IO scheduler and results delivered on the Android main thread, so the view callbacks touch the
 * UI safely. Loading is shown before the request and hidden on every result path. The outcome is
 * mapped to view calls: success opens the success flow, subCode 3 reports an incorrect password,
 * and anything else ends as an unknown error. The subscription is kept in compositeDisposable.
 */
package vn.com.cyretro.wesign.screen.login.settingpasword

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

import vn.com.cyretro.wesign.base.BasePresenter
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.request.AmisRetrofitService
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes
import vn.com.cyretro.wesign.network.response.BaseResponse

class SettingPasswordPresenter(view: ISettingPasswordContract.IView) :
    BasePresenter<ISettingPasswordContract.IView>(view), ISettingPasswordContract.IPresenter {
    var compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun confirm(password: String) {
        // Loading is shown before subscribing so that it covers the whole request, and each path
        // below hides it first.
        view.showDialogLoading()
        try {
            compositeDisposable.add(
                AmisRetrofitService.newInstance().changePassword(password)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(object : DisposableObserver<BaseResponse<LoginRes>>() {
                        override fun onError(e: Throwable) {
                            view.hideDialogLoading()
                            view.unknownError()
                        }

                        // A response with success false and subCode 3 calls passwordIncorrect; any
                        // other failed response, for example subCode 1, calls unknownError.
                        override fun onNext(response: BaseResponse<LoginRes>) {
                            view.hideDialogLoading()
                            try {
                                if (response.success) {
                                    view.onSettingPasswordSucceed()
                                } else {
                                    if (response.subCode == 3) {
                                        view.passwordIncorrect()
                                    } else {
                                        view.unknownError()
                                    }
                                }
                            } catch (e: Exception) {
                                // An exception thrown while handling the response, including one
                                // from the view callbacks, falls back to the generic error.
                                e.printStackTrace()
                                view.unknownError()
                            }
                        }

                        // Left empty because the single response is fully handled in onNext.
                        override fun onComplete() {

                        }
                    })
            )
        } catch (e: Exception) {
            // This catches failures thrown synchronously while building or subscribing to the
            // request. Those happen before the observer is attached, so they never reach onError,
            // and the view gets the same hide-and-error handling here.
            MISACommon.handleException(e, "LoginPresenter loginAmisPlatform")
            view.hideDialogLoading()
            view.unknownError()
        }
    }
}

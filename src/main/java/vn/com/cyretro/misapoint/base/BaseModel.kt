/*
 * Runs an Rx request on the IO scheduler and delivers its outcome on the main thread to an
 * optional ICallbackResponse, adding the subscription to the caller's CompositeDisposable so
 * clearing it stops the request and any pending retry. Each response first reports its sub-code,
 * then goes to onSuccess or onFail depending on its success flag. On an HTTP 401, handleError
 * posts an OnRefreshToken event and, 2 s later, runs a callback that waits another 2 s and then
 * calls async again with the same observable and callback. The retry therefore starts about 4 s
 * after the 401, and another 401 repeats the cycle.
 */
package vn.com.cyretro.misapoint.base

import android.content.Context
import android.os.Handler
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import retrofit2.HttpException
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.BaseAppResponse
import vn.com.cyretro.misapoint.data.event.OnRefreshToken

open class BaseModel(var context: Context) {

    fun <D> async(
        compositeDisposable: CompositeDisposable,
        observable: Observable<BaseAppResponse<D?>>,
        apiCallback: ICallbackResponse<D>? = null
    ) {
        try {
            // When MISACommon.isAllow() is false the method does nothing and no callback is
            // invoked at all.
            if (MISACommon.isAllow()) {
                // With no network the request is not subscribed: onErrorNetwork then onFinish are
                // called, and onStart never is.
                if (!MISACommon.checkNetworkWithToast(context)) {
                    apiCallback?.onErrorNetwork()
                    apiCallback?.onFinish()
                    return
                }
                apiCallback?.onStart()
                compositeDisposable.addAll(
                    observable.subscribeOn(
                        Schedulers.io()
                    )
                        .observeOn(
                            AndroidSchedulers.mainThread()
                        )
                        .subscribeWith(object : DisposableObserver<BaseAppResponse<D?>>() {
                            // onFinish is only reached on completion; the error path calls onError
                            // but not onFinish.
                            override fun onComplete() {
                                apiCallback?.onFinish()
                            }

                            override fun onNext(response: BaseAppResponse<D?>) {
                                // Catch new error code
                                apiCallback?.onHandleSubCode(response.subCode)
                                // Catch data response
                                if (response.success) {
                                    apiCallback?.onSuccess(response.data)
                                } else {
                                    apiCallback?.onFail(response.errorCode)
                                }
                            }

                            override fun onError(e: Throwable) {
                                apiCallback?.onError(e)
                                handleError(e) {
                                    // Retry the request after the token refresh
                                    Handler().postDelayed({
                                        // isDisposed turns true once this observer is disposed,
                                        // for example when the caller clears the
                                        // CompositeDisposable, which cancels the retry.
                                        if (!isDisposed) {
                                            async(
                                                compositeDisposable,
                                                observable,
                                                apiCallback
                                            )
                                        }
                                    }, 2000)
                                }
                            }
                        })
                )
            }
        } catch (ex: Exception) {
            // Exceptions thrown while setting up the subscription are passed to handleException,
            // and the callback is not told.
            MISACommon.handleException(ex)
        }
    }

    /**
     * Locks on this BaseModel only while posting; the delayed callback runs later, outside the
     * lock.
     */
    @Synchronized
    fun handleError(throwable: Throwable, callBackRefresh: () -> Unit) {
        try {
            if (throwable is HttpException) {
                // Only a 401 HttpException triggers the refresh and retry; every other error ends
                // after onError.
                if (throwable.code() == 401) {
                    EventBus.getDefault().post(OnRefreshToken())
                    // Handler() binds to the current thread's looper, which is the main thread
                    // here because onError arrives after observeOn(mainThread).
                    Handler().postDelayed(
                        callBackRefresh,
                        2000
                    )
                }
            }
        } catch (ex: Exception) {
            MISACommon.handleException(ex)
        }
    }
}

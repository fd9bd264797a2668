/*
 * Small UI helpers. checkShowNPS asks the sign-management service whether a rating survey should
 * appear, then either hands the caller's continuation to BottomSheetNPSRating or calls it
 * directly. getDisposableFromSubscribeWith runs a callback on the main thread after a delay, and
 * requestPermissions uses it to start an RxPermissions request a moment later. getPositionInString
 * is a standalone regex lookup.
 */
package vn.com.cyretro.wesign.common

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.CallbackAllowAccess
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.model.SurveyResponse
import vn.com.cyretro.wesign.network.request.APIService
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.screen.nps.BottomSheetNPSRating

object MISACommonV2 {
    fun checkShowNPS(fragmentManager: FragmentManager, isCheckShow: Boolean, consumer: () -> Unit) {
        try {
            // A missing DOMAIN_APP value becomes an empty string, so it never matches and the
            // server check goes ahead.
            if ((MISACache.getInstance().getString("DOMAIN_APP") ?: "").contains("misajsc")) {// không hiện survey với domain này
                return consumer()
            }

            val apiNPS = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
                .createService(APIService::class.java)
            HandlerCallServiceWrapper<SurveyResponse>().handlerCallApi(
                apiNPS.checkShowNPS("param"),
                object : HandlerCallServiceWrapper.ICallbackError<SurveyResponse> {
                    override fun Success(response: SurveyResponse) {
                        // The sheet opens only when the server's isShow equals the caller's flag
                        // and a survey ID is present; for example, isShow=true with
                        // isCheckShow=false goes straight to consumer.
                        if (response.isShow == isCheckShow && response.surveyInfo?.serveyCustomID != null) {
                            // The continuation is passed to the sheet rather than called here.
                            BottomSheetNPSRating(
                                response.surveyInfo?.serveyCustomID,
                                consumer
                            ).show(fragmentManager, null)
                        } else {
                            consumer()
                        }
                    }

                    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo) {
                        consumer()
                    }
                })
        } catch (e: Exception) {
            // A failure while building or starting the call still lets the caller continue.
            consumer()
            MISACommon.handleException(e, "")
        }
    }

    fun getDisposableFromSubscribeWith(
        timeDelay: Long? = 100,
        timeUnit: TimeUnit? = TimeUnit.MILLISECONDS,
        consumer: (() -> Unit)? = null
    ): Disposable {
        // One placeholder item is delayed, then observed on the main thread so consumer can touch
        // views. A null timeUnit falls back to milliseconds, but timeDelay must be non-null.
        // Disposing the result before the delay ends cancels the callback.
        val time =
            Observable.just("").delay(timeDelay!!, timeUnit ?: TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io()).observeOn(
                    AndroidSchedulers.mainThread()
                ).subscribe { consumer?.invoke() }
        return time as Disposable
    }

    fun getPositionInString(text: String, wordToFind: String): Matcher? {
        try {
            // wordToFind is compiled as a regular expression, so characters like '.' or '(' act as
            // syntax; an invalid pattern is logged and yields null.
            val pattern: Pattern = Pattern.compile(wordToFind)
            val matcher: Matcher = pattern.matcher(text)
            // The returned matcher sits on the first match; for example, text "abcabc" with "bc"
            // gives start() 1 and end() 3.
            if (matcher.find()) {
                return matcher
            }
        } catch (e: Exception) {
            MISACommon.handleException(e, "getPositionInString")
        }
        return null
    }

    fun requestPermissions(
        allowConsumer: () -> Unit,
        permissions: Array<String>,
        activity: FragmentActivity
    ){
        // The request starts 100 ms later on the main thread. requestEachCombined emits one
        // combined result for all permissions, which goes to CallbackAllowAccess built with
        // allowConsumer.
        MISACommonV2.getDisposableFromSubscribeWith(100, TimeUnit.MILLISECONDS, consumer = {
            val rxPermissions = RxPermissions(activity)
            rxPermissions.requestEachCombined(*permissions)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    CallbackAllowAccess(
                        allowConsumer
                    )
                )
        })
    }
}

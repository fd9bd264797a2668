/*
 * Presenter for the notification screen that talks to the notification service over HTTP.
 * getNotification fetches a page of notifications for a date string and passes the response or
 * null to a caller-supplied consumer. markAllAsRead and updateStateNotification send write
 * requests and ignore their results. All three methods build the same service URL from the cached
 * domain, and any exception thrown while preparing the call is passed to the shared exception
 * handler instead of reaching the caller.
 */
package vn.com.cyretro.wesign.screen.notification.v2

import android.os.Handler
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.RetryNotificationTask
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo
import vn.com.cyretro.wesign.base.BasePresenter
import vn.com.cyretro.wesign.base.model.NewFeedNotificationParam
import vn.com.cyretro.wesign.common.MISACache
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper
import vn.com.cyretro.wesign.network.model.NotifyWithNumberDisplay
import vn.com.cyretro.wesign.network.request.APIService
import vn.com.cyretro.wesign.network.request.PathService
import vn.com.cyretro.wesign.network.response.BaseResponse

class NotificationPresenterV2(v: INotificationV2Contract.INotificationV2View) :
    BasePresenter<INotificationV2Contract.INotificationV2View>(v),
    INotificationV2Contract.INotificationV2Presenter {

    /**
     * Holds the date string of the most recent getNotification call. It is set before the request
     * is sent, so it keeps that value even when the request fails.
     */
    var lastDateString: String? = null

    override fun getNotification(
        dateString: String,
        consumer: (BaseResponse<NotifyWithNumberDisplay>?) -> Unit
    ) {
        try {
            val domain = MISACache.getInstance().getString("DOMAIN_APP")
            // TextUtils.isEmpty treats both null and an empty string as missing. A domain "abc"
            // yields "abc/APIS/" followed by SUB_PATH_NOTIFY_PLATFORM. With no domain, the URL
            // falls back to the built-in platform base URL.
            val url = if (!TextUtils.isEmpty(domain)) {
                domain + "/APIS/" + PathService.SUB_PATH_NOTIFY_PLATFORM
            } else {
                PathService.BASE_PLATFORM_API_URL + PathService.SUB_PATH_NOTIFY_PLATFORM
            }
            lastDateString = dateString
            // The date format is set only here, so the other two calls use the client's default
            // format.
            HandlerCallServiceWrapper<BaseResponse<NotifyWithNumberDisplay>?>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(
                    "",
                    url
                ).setDateFormat(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()))
                    .createService(
                        APIService::class.java
                    ).getPlatformNotification(
                        NewFeedNotificationParam(
                            "WeSign",
                            10,
                            1,
                            dateString
                        )
                    ),
                object :
                    HandlerCallServiceWrapper.ICallbackError<BaseResponse<NotifyWithNumberDisplay>?> {
                    // The response is forwarded as is, so a successful call can still deliver null
                    // to the consumer.
                    override fun Success(baseResponse: BaseResponse<NotifyWithNumberDisplay>?) {
                        consumer.invoke(baseResponse)
                    }

                    // Callers see null for a remote error as well as for a thrown exception, so
                    // null cannot tell them which one occurred.
                    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo) {
                        consumer.invoke(null)
                    }

                    // Retries the request after a short delay when not authenticated
                    override fun notAuThen() {
                        // Handler() binds to the Looper of the thread running this callback, so
                        // that thread needs a Looper. The retry task is constructed here with the
                        // same dateString and consumer and posted to run 1000 ms later.
                        val handler = Handler()
                        handler.postDelayed(
                            RetryNotificationTask(
                                this@NotificationPresenterV2,
                                dateString,
                                consumer
                            ), 1000
                        )
                    }

                })
        } catch (e: Exception) {
            // If an exception is caught here, the consumer is invoked with null.
            MISACommon.handleException(e, " getNotification")
            consumer.invoke(null)
        }

    }

    /**
     * Fire-and-forget: nothing is reported back to the view, and the callbacks below discard both
     * outcomes.
     */
    override fun markAllAsRead() {
        try {
            val domain = MISACache.getInstance().getString("DOMAIN_APP")
            val url = if (!TextUtils.isEmpty(domain)) {
                domain + "/APIS/" + PathService.SUB_PATH_NOTIFY_PLATFORM
            } else {
                PathService.BASE_PLATFORM_API_URL + PathService.SUB_PATH_NOTIFY_PLATFORM
            }
            HandlerCallServiceWrapper<BaseResponse<Any?>>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(
                    "",
                    url
                )
                    .createService(
                        APIService::class.java
                    ).markAllAsRead(),
                object :
                    HandlerCallServiceWrapper.ICallbackError<BaseResponse<Any?>?> {
                    // Success and error are both swallowed, so the screen's read state is not
                    // refreshed from here.
                    override fun Success(r: BaseResponse<Any?>?) {
                    }

                    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e, "NotificationPresenter")
        }

    }

    /**
     * The id is passed straight to readNotifi, including when it is null. Failures are only
     * logged, as in markAllAsRead.
     */
    override fun updateStateNotification(type: Int,id:String?) {
        try {
            val domain = MISACache.getInstance().getString("DOMAIN_APP")
            val url = if (!TextUtils.isEmpty(domain)) {
                domain + "/APIS/" + PathService.SUB_PATH_NOTIFY_PLATFORM
            } else {
                PathService.BASE_PLATFORM_API_URL + PathService.SUB_PATH_NOTIFY_PLATFORM
            }
            HandlerCallServiceWrapper<BaseResponse<Any?>>().handlerCallApi(
                ApiClientServiceWrapper.newInstance(
                    "",
                    url
                ).createService(APIService::class.java).readNotifi(id),
                object :
                    HandlerCallServiceWrapper.ICallbackError<BaseResponse<Any?>?> {
                    override fun Success(r: BaseResponse<Any?>?) {
                    }

                    override fun Error(errorInfo: VoloAbpHttpRemoteServiceErrorInfo?) {
                    }
                })
        } catch (e: Exception) {
            MISACommon.handleException(e, "NotificationPresenter")
        }
    }


}

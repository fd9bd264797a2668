/*
 * Keeps one Retrofit MiscApi in this single object. newInstance builds it on the sign-management
 * base URL and returns the object. trackingApp then posts a body with the app name, app code, user
 * id and device type. A call made before newInstance finds api null and sends nothing.
 */
package vn.com.cyretro.wesign.network.request.misc

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import vn.com.cyretro.wesign.common.MISACommon
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper
import vn.com.cyretro.wesign.network.request.PathService

/**
 * Small calls outside the document services: the usage tracking of the app, sent when the main
 * screen opens (fire and forget).
 */
object MiscApiClient {

    interface MiscApi {
        @POST("api/v1/tracking/app")
        fun trackingApp(@Body body: Map<String, String?>): Call<Any>
    }

    private var api: MiscApi? = null

    fun newInstance(): MiscApiClient {
        api = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
            .createService(MiscApi::class.java)
        return this
    }

    fun trackingApp(appName: String) {
        try {
            val body = mapOf(
                "appName" to appName,
                "appCode" to PathService.getAppCode(),
                "userId" to MISACommon.getUserId(),
                "deviceType" to "Android"
            )
            // Both callbacks are empty, so neither the server's answer nor a network failure
            // reaches the caller or the log.
            api?.trackingApp(body)?.enqueue(object : Callback<Any> {
                override fun onResponse(call: Call<Any>, response: Response<Any>) {}
                override fun onFailure(call: Call<Any>, t: Throwable) {}
            })
        } catch (e: Exception) {
            MISACommon.handleException(e, "MiscApiClient trackingApp")
        }
    }
}

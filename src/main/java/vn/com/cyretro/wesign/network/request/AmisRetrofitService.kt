/*
 * Builds once and caches a Retrofit AmisAPIService on OkHttp, with 30-second read and connect
 * timeouts, RxJava2 call adapters and a Gson converter from MISACommon.createGsonISODate.
 * newInstance sets up the client by installing an SSL socket factory over the platform's default
 * trust manager. It then adds an interceptor that stamps session, device and app headers onto
 * every outgoing request. The base URL comes from the cached DOMAIN_APP value or PathService.HOST,
 * and is read only when the service is first built.
 */
package vn.com.cyretro.wesign.network.request

import android.provider.Settings
import android.text.TextUtils

import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

import vn.com.cyretro.wesign.base.MISAApplication
import vn.com.cyretro.wesign.common.MISACache
import vn.com.cyretro.wesign.common.MISACommon

/**
 * method common khởi tạo đối tượng APIService
 */

object AmisRetrofitService {
    /**
     * Cached service; stays null until the first newInstance call.
     */
    var apiService: AmisAPIService? = null
    /**
     * Registered on the client in newInstance, so every request made through apiService passes
     * through interceptRequest.
     */
    private var interceptor: Interceptor = Interceptor { chain: Interceptor.Chain -> interceptRequest(chain) }

    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    private fun addTrustCertificateOkHttpClient(okHttpClient: OkHttpClient.Builder) {
        // Trust manager backed by the platform's default trust store
        val trustManager = getX509TrustManager()

        val sslContext = SSLContext.getInstance("SSL")
        // Null key managers means no client certificate is offered; server certificates are
        // checked by the default trust manager alone.
        sslContext.init(null, arrayOf(trustManager), SecureRandom())
        val sslSocketFactory = sslContext.socketFactory

        // OkHttp takes the trust manager together with the socket factory, so both must come from
        // the same source.
        okHttpClient.sslSocketFactory(sslSocketFactory, trustManager)
    }

    private fun getX509TrustManager(): X509TrustManager {
        val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's default trusted certificates.
        trustManagerFactory.init(null as KeyStore?)
        // first throws NoSuchElementException if the factory yields no X509TrustManager.
        return trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
    }

    /**
     * Method thực hiện việc gắn xác thực vào request
     *
     * @param chain Interceptor.Chain
     * @return Response
     */
    private fun interceptRequest(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        // TextUtils.isEmpty is true for both null and "", so a missing session still sends an
        // x-sessionId header with an empty value.
        val sessionId =
                if (!TextUtils.isEmpty(MISACache.getInstance().getString("KEY_SESSION_ID"))) {
                    MISACache.getInstance().getString("KEY_SESSION_ID")
                } else {
                    ""
                }

        val deviceName = MISACommon.removeVietNameSign(Settings.Secure.getString(MISAApplication.getMISAApplicationContext().contentResolver, "bluetooth_name"))
        // addHeader appends x-sessionId next to any existing one, while header replaces same-named
        // headers; method(...) keeps the original verb and body.
        requestBuilder.addHeader("x-sessionId", sessionId)
                .header("Content-Type", "application/json; charset=UTF-8")
                .header("DeviceName", deviceName)
                .header("AppVersion", "R1.1")
                .header("AppCode", PathService.getAppCode())
                .header("DeviceId", MISACommon.getDeviceId())
                .header("DeviceType", "Android")
                .method(originalRequest.method, originalRequest.body)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }


    /**
     *Phương thức lấy url theo môi trường mainApp
     */
    val baseUrl: String
        get() = if (MISACommon.isNullOrEmpty(MISACache.getInstance().getString("DOMAIN_APP"))) {
            // Used when MISACommon.isNullOrEmpty reports the cached DOMAIN_APP as empty.
            PathService.HOST
        } else {
            MISACache.getInstance().getString("DOMAIN_APP")
        }

    /**
     * Tạo đối tượng APIService khi phát sinh request đầu tiên
     *
     * @return AmisAPIService
     */
    @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
    fun newInstance(): AmisAPIService {
        // baseUrl is read only here, so a later change to DOMAIN_APP has no effect on the already
        // cached service.
        if (apiService == null) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            var httpClient = OkHttpClient.Builder()
                    .readTimeout(30, TimeUnit.SECONDS)
                    .connectTimeout(30, TimeUnit.SECONDS)
            // Must run on this builder before build(), or the client falls back to OkHttp's
            // default SSL setup.
            addTrustCertificateOkHttpClient(httpClient)
            // Cho phep add them interceptor cho moi request
            httpClient.addInterceptor(interceptor)

            // Rest Specification - Defines API interface methods and Builds all of the necessary code to invoke the defined REST interface
            val retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl).addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(MISACommon.createGsonISODate()))
                    .client(httpClient.build())
                    .build()
            apiService = retrofit.create(AmisAPIService::class.java)
        }
        // Non-null here because the branch above assigns it whenever it was null.
        return apiService!!
    }
}

/*
 * Builds a single OkHttp client and Retrofit IApiService on first request and caches both in this
 * object's fields. Later calls to newInstance return the cached service whatever context they
 * pass, so the base URL and interceptors are fixed by the first caller's context. clearAllApis
 * cancels calls through the cached client's dispatcher, but the service stays cached.
 */
package vn.com.cyretro.misapoint.base

import android.content.Context
import android.content.pm.ApplicationInfo
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.AuthHeaderInterceptor
import vn.com.cyretro.misapoint.common.MISACommon
import java.util.concurrent.TimeUnit

object ServiceRetrofit {

    var httpClient: OkHttpClient? = null
    var apiService: IApiService? = null

    fun clearAllApis() {
        // Cancels both queued and running calls; does nothing when no client has been built yet.
        httpClient?.dispatcher?.cancelAll()
    }

    fun newInstance(context: Context): IApiService {
        // Setting apiService back to null from outside makes the next call rebuild both the client
        // and the service.
        if (apiService == null) {
            val logging =
                HttpLoggingInterceptor()
            // A debuggable build logs full headers and bodies of every request and response.
            val debuggable = (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
            logging.setLevel(if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE)
            httpClient = OkHttpClient()
            // Each of the read, write and connect timeouts is 60 s, and a failed connection is
            // retried.
            val newBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
            // Application interceptors run in the order they are added, so the logger records each
            // request before AuthHeaderInterceptor can add any headers.
            newBuilder.addInterceptor(logging)
            newBuilder.addInterceptor(
                AuthHeaderInterceptor(
                    context
                )
            )
            httpClient = newBuilder.build()
            // The base URL is the value stored under "CACHE_PATH_URL_MPOINT", with the test URL
            // used as the default and also when the lookup returns null. It ends in "/loyalty/",
            // and Retrofit needs that trailing slash.
            apiService = Retrofit.Builder()
                .baseUrl(
                    MISACommon.getString(
                        "CACHE_PATH_URL_MPOINT",
                        PathService.PATH_Base_URL_Test,
                        context
                    ) ?: PathService.PATH_Base_URL_Test
                )
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(MISACommon.createGsonISODate()))
                .client(httpClient)
                .build()
                .create(
                    IApiService::class.java
                )
        }
        return apiService!!
    }
}

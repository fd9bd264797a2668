/*
 * Adds headers to each outgoing request before it continues down the OkHttp chain: cached API key
 * and authorization strings plus a fixed device marker.
 */
package unnamed

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import vn.com.cyretro.misapoint.common.MISACommon
import java.io.IOException

class AuthHeaderInterceptor(private val context: Context) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // Request customization: add request headers
        val requestBuilder: Request.Builder = original.newBuilder()
            .addHeader("x-api-key", MISACommon.getString("CACHE_X_API_KEY_MPOINT", context = context) ?: "")
            .addHeader("x-client-device", "mobile")
            .addHeader("Authorization", MISACommon.getString("CACHE_AUTHORIZATION_MPOINT", context = context) ?: "")
        // A missing cached value still yields the header, with an empty value; the method and body
        // are carried over unchanged.
        val request: Request = requestBuilder.method(original.method, original.body).build()
        return chain.proceed(request)
    }
}

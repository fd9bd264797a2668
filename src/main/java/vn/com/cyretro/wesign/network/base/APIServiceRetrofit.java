package vn.com.cyretro.wesign.network.base;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.TokenInterceptor;

import vn.com.cyretro.wesign.network.request.APIService;

/**
 * để cấu hình và lấy đối tượng APIService cho việc gọi các API từ xa.
 */
public class APIServiceRetrofit {

    /**
     * lấy đối tượng APIService cho việc gọi các API từ xa.
     */
    public static APIService getApiService(String token, String baseURL) {

        // A new client and service are built on every call, each with 60 second read and connect
        // limits. Retrofit rejects a baseURL that does not end in a slash.
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS);
        // With a null or empty token, requests go out without a TokenInterceptor.
        if (!TextUtils.isEmpty(token)) {
            httpClient.addInterceptor(new TokenInterceptor(token));
        }


        /**
         *  Thiết lập đối tượng Gson
         */
        Gson gson = new GsonBuilder()
                .setLenient() // setLenient(): Cho phép Gson đọc JSON không hoàn toàn chuẩn
                .create();  // create(): tạo 1 gson đã cấu hình

        /**
         *  Khởi tạo đối tượng Retrofit
         */
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseURL) // baseUrl(baseURL): Thiết lập URL cơ sở của API.
                .addConverterFactory(GsonConverterFactory.create(gson)) // Dùng Gson để chuyển đổi dữ liệu JSON sang đối tượng Java và ngược lại.
                .client(httpClient.build()) //  client(httpClient.build()): Thiết lập OkHttpClient cho Retrofit để thực hiện các cuộc gọi HTTP và quản lý kết nối.
                .build(); // Tạo ra đối tượng Retrofit
        return retrofit.create(APIService.class); // Tạo đối tượng dịch vụ API dựa trên APIService.class
    }

}

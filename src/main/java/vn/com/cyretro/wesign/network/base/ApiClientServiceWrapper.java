package vn.com.cyretro.wesign.network.base;

import android.content.pm.ApplicationInfo;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import unnamed.PlatformAuthInterceptor;
import unnamed.DefaultInterceptor;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.wesign.base.MISAApplication;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.request.PathService;

public class ApiClientServiceWrapper extends ApiClient {

    /**
     * Every newInstance call overwrites this, so it holds the most recently built client.
     */
    public static ApiClientServiceWrapper instance;

    public static Interceptor defaultInterceptor = DefaultInterceptor.INSTANCE;

    public static Interceptor platformInterceptor = PlatformAuthInterceptor.INSTANCE;
    public static String domain;

    public static void setDomain(String domain) {
        ApiClientServiceWrapper.domain = domain;
    }

    private static HttpLoggingInterceptor.Level loggingLevel() {
        boolean debuggable = (MISAApplication.getMISAApplicationContext().getApplicationInfo().flags
                & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        return debuggable ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE;
    }



    /**
     * Kiểm tra xem URL có phải là URL của platform hoặc URL xác thực hay không
     *
     * @param urls các URL được truyền vào cần kiểm tra
     */
    public static boolean isPlatformUrl(String... urls) {
        try {
            // Only urls[0] is checked. A match on the platform base or on any "auth/" substring
            // selects the platform interceptor. Any exception counts as not platform.
            if (urls != null && urls.length > 0 && !MISACommon.isNullOrEmpty(urls[0])&&  (urls[0].contains(PathService.BASE_PLATFORM_API_URL) || urls[0].contains("auth/"))) {
                return true;
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ApiClientServiceWrapper");
        }
        return false;
    }

    /**
     * Hàm khởi tạo cho ApiClientServiceWrapper với đối tượng APIService
     *
     * @param serviceName tên của service cần tạo
     * @param urls     các URL cho các API cần tạo
     */
    public static ApiClientServiceWrapper newInstance(String serviceName, String... urls) {
        /**
         * Giải Thích
         * urls: đây là tham số động, có thể có 0 hoặc nhiều phần tử.
         *
         * urls[0] là URL gốc; nếu không có thì dùng URL mặc định
         */
        instance = new ApiClientServiceWrapper();
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // The cached domain gets "/wesign/api/" appended, while an explicit urls[0] is used as
        // given. The final base is base plus serviceName, e.g. "D/wesign/api/" + "doc/" gives
        // "D/wesign/api/doc/". Retrofit requires that result to end in a slash.
        String defaultBaseUrl = !MISACommon.isNullOrEmpty(MISACache.getInstance().getString("DOMAIN_APP")) ?
                MISACache.getInstance().getString("DOMAIN_APP") + "/wesign/api/" : PathService.BASE_URL;
        String baseUrl = urls != null && urls.length > 0 && !MISACommon.isNullOrEmpty(urls[0]) ?
                urls[0] : defaultBaseUrl;

        // Cấu hình Retrofit builder
        instance.getAdapterBuilder()
                .baseUrl(String.format("%s%s", baseUrl, serviceName))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(loggingLevel());

        // Interceptors run in the order they are added, so the logger records the request after
        // the auth interceptor has handled it. Only a debuggable build logs, with full headers and
        // bodies.
        if (isPlatformUrl(urls)) {
            instance.configureFromOkclient(
                    instance.getOkBuilder()
                            .addInterceptor(platformInterceptor)
                            .addInterceptor(logging)
                            .readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS).build());
        } else {
            instance.configureFromOkclient(
                    instance.getOkBuilder()
                            .addInterceptor(defaultInterceptor)
                            .addInterceptor(logging)
                            .readTimeout(30, TimeUnit.SECONDS).connectTimeout(30, TimeUnit.SECONDS).build());
        }

        return instance;
    }

    /**
     * Hàm khởi tạo cho ApiClientServiceWrapper với đối tượng APIService
     *
     * @param serviceName tên của service cần tạo
     * @param time     thời gian chờ kết nối và đọc dữ liệu (giây)
     * @param urls     các URL cho các API cần tạo
     */
    public static ApiClientServiceWrapper newInstance(String serviceName, int time ,String... urls) {
        /**
         * Giải Thích
         * urls: đây là tham số động, có thể có 0 hoặc nhiều phần tử.
         *
         * urls[0] là URL gốc; nếu không có thì dùng URL mặc định
         */
        instance = new ApiClientServiceWrapper();
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();

        // Unlike the other overload, the cached domain is used with nothing appended, so
        // serviceName must carry the rest of the path. This Gson is not lenient and leaves HTML
        // characters unescaped.
        String defaultBaseUrl = !MISACommon.isNullOrEmpty(MISACache.getInstance().getString("DOMAIN_APP")) ?
                MISACache.getInstance().getString("DOMAIN_APP") : PathService.BASE_URL;
        String baseUrl = urls != null && urls.length > 0 && !MISACommon.isNullOrEmpty(urls[0]) ?
                urls[0] : defaultBaseUrl;

        // Cấu hình Retrofit builder
        instance.getAdapterBuilder()
                .baseUrl(String.format("%s%s", baseUrl, serviceName))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson));

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(loggingLevel());

        // time sets both the read and connect timeouts in seconds. In OkHttp, 0 means no limit and
        // a negative value throws. Chucker runs after the logger.
        if (isPlatformUrl(urls)) {
            instance.configureFromOkclient(
                    instance.getOkBuilder()
                            .addInterceptor(platformInterceptor)
                            .addInterceptor(logging)
                            .addInterceptor(new ChuckerInterceptor(MISAApplication.getMISAApplicationContext()))
                            .readTimeout(time, TimeUnit.SECONDS).connectTimeout(time, TimeUnit.SECONDS).build());
        } else {
            instance.configureFromOkclient(
                    instance.getOkBuilder()
                            .addInterceptor(defaultInterceptor)
                            .addInterceptor(logging)
                            .addInterceptor(new ChuckerInterceptor(MISAApplication.getMISAApplicationContext()))
                            .readTimeout(time, TimeUnit.SECONDS).connectTimeout(time, TimeUnit.SECONDS).build());
        }

        return instance;
    }

}

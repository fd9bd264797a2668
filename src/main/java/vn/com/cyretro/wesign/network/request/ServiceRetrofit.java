package vn.com.cyretro.wesign.network.request;

import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;

/**
 * The app's APIService on a given base URL, with the app's usual headers.
 */
public class ServiceRetrofit {

    public static APIService newInstance(String baseUrl) {
        return ApiClientServiceWrapper.newInstance("", baseUrl).createService(APIService.class);
    }
}

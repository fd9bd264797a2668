/*
 * Declares Retrofit calls for the endpoints under api/v2/open: callbacks that receive timestamp
 * and gateway results, test calls, and an image get and set pair. The methods are independent of
 * each other. Each returned Call can be executed only once, so a retry needs clone.
 */
package vn.com.cyretro.sdk.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import vn.com.cyretro.sdk.model.MISAWSDomainModelsGWCeCAResponse;
import vn.com.cyretro.sdk.model.MISAWSDomainModelsServiceResponse;
import vn.com.cyretro.sdk.model.MISAWSDomainSharedAxisInfoRes;
import vn.com.cyretro.sdk.model.MISAWSDomainSharedCeCATimestampEVerifyContent;

public interface OpenApi {
    /**
     * This callback posts and decodes the same type, so the result is a new object built from the
     * response.
     */
    @POST("api/v2/open/ceca-callback")
    @Headers({
        "Content-Type:application/json"
    })
    Call<MISAWSDomainSharedAxisInfoRes> apiV2OpenCecaCallbackPost(
        @retrofit2.http.Body MISAWSDomainSharedAxisInfoRes mISAWSDomainSharedAxisInfoRes
    );

    @GET("api/v2/open/ceca-test")
    Call<MISAWSDomainModelsServiceResponse> apiV2OpenCecaTestGet(
        @retrofit2.http.Query("isUseStorage") Boolean isUseStorage
    );

    @POST("api/v2/open/gateway-callback")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV2OpenGatewayCallbackPost(
        @retrofit2.http.Body MISAWSDomainModelsGWCeCAResponse mISAWSDomainModelsGWCeCAResponse
    );

    @GET("api/v2/open/getimage")
    Call<String> apiV2OpenGetimageGet(
        @retrofit2.http.Query("isUseStorage") Boolean isUseStorage
    );

    /**
     * The header declares JSON, but the converter the Retrofit instance was built with decides
     * whether the String goes out as raw text or as a quoted JSON string.
     */
    @POST("api/v2/open/setimage")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Boolean> apiV2OpenSetimagePost(
        @retrofit2.http.Body String body
    );

    @POST("api/v2/open/testapiCeCA")
    @Headers({
        "Content-Type:application/json"
    })
    Call<Void> apiV2OpenTestapiCeCAPost(
        @retrofit2.http.Body MISAWSDomainSharedCeCATimestampEVerifyContent mISAWSDomainSharedCeCATimestampEVerifyContent
    );

}

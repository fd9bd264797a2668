package vn.com.cyretro.wesign.network.request;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.BaseResponse;

/**
 * The AMIS account (password) service behind AmisRetrofitService; the session is the x-sessionId
 * header.
 */
public interface AmisAPIService {

    /** The body is the employee code as a JSON string. */
    @POST("APIS/AuthenAPI/api/Account/recover-password")
    Observable<BaseResponse<LoginRes>> recoverPassword(@Body String employeeCode);

    /** The body is the new password as a JSON string. */
    @POST("APIS/AuthenAPI/api/Account/change-password")
    Observable<BaseResponse<LoginRes>> changePassword(@Body String password);
}

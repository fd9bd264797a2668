/*
 * Lists the results the OTP screen receives from its presenter. Each of its six requests has a
 * success and a fail callback.
 */
package vn.com.cyretro.wesign.screen.opt;

import vn.com.cyretro.wesign.network.response.Account.Login.AnotherWayRes;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.BaseResponse;

/**
 * The OTP screen as its presenter reports to it.
 */
public interface IVerifyOtpView {
    void loginOtpSuccess(BaseResponse<LoginRes> response);

    /**
     * The responses varargs, like loginRes in loginFail, may be empty. An implementation must
     * check the length before reading a response and rely on statusCode on its own.
     */
    void loginOtpFail(int statusCode, BaseResponse<LoginRes>... responses);

    void loginSuccess(LoginRes loginRes);

    void loginFail(int statusCode, LoginRes... loginRes);

    void getTokenWesignSuccess(String token);

    void getTokenWesignFail(String message);

    void getUserInforSuccess(UserAppInfo userAppInfo);

    void getUserInforFail();

    void resendOTPSuccess(LoginRes loginRes);

    void resendOTPFail();

    void getAnotherWaySuccess(AnotherWayRes anotherWayRes);

    void getAnotherWayFail();
}

/*
 * Lists the requests the OTP screen can make. It can log in with an OTP, by a normal login or with
 * a tenant against a given domain. It can also resend the OTP, ask for other ways to receive it,
 * and fetch a token and the user's info.
 */
package vn.com.cyretro.wesign.screen.opt;

import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisNomalReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithOtpReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;
import vn.com.cyretro.wesign.network.param.Account.Login.ResendOTPReq;

/**
 * The requests of the OTP screen.
 */
public interface IVerifyOtpPresenter {
    void getTokenWesign();

    void getUserInfor();

    void loginAmisWithOtp(LoginAmisWithOtpReq req);

    void loginNormal(String domain, LoginAmisNomalReq req);

    void loginWithTenant(String domain, LoginAmisWithTenantReq req);

    void resendOTP(ResendOTPReq req);

    void tryAnotherWay(String token);
}

package vn.com.cyretro.wesign.network.response.Account.Login;

import java.util.List;

/**
 * The platform's answer to a log-in step: the platform token of the sign-in, the tenants, the
 * platform user (with its session once signed in), and the OTP ways or failed tries.
 */
public class LoginRes {
    public AccessToken accessToken;
    public UserInfoPlatform userInfoPlatform;
    public List<Tenant> ListTenant;
    public String userName;
    public boolean useEmail;
    public boolean usePhoneNumber;
    public boolean useAppAuthenticator;
    /** Tries left before the account is locked, with a wrong password. */
    public int countFail;

    public static class AccessToken {
        public String token;
    }
}

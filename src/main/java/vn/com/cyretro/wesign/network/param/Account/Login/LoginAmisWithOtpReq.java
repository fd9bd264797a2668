package vn.com.cyretro.wesign.network.param.Account.Login;

/**
 * Body of the platform log-in with the OTP of the sign-in in progress.
 */
public class LoginAmisWithOtpReq {
    public String otp;
    public boolean isGoogleAuthenticator;
    public boolean rememberDevice;
    public String accessToken;

    public LoginAmisWithOtpReq(String otp, boolean isGoogleAuthenticator, boolean rememberDevice, String accessToken) {
        this.otp = otp;
        this.isGoogleAuthenticator = isGoogleAuthenticator;
        this.rememberDevice = rememberDevice;
        this.accessToken = accessToken;
    }
}

package vn.com.cyretro.wesign.network.response.Account.Login;

/**
 * The other ways the user can receive the OTP, with a platform token for the resend.
 */
public class AnotherWayRes {
    public LoginRes.AccessToken accessToken;
    public String email;
    public String phoneNumber;
    public boolean hasAuthenticatorApp;

    public LoginRes.AccessToken getAccessToken() {
        return accessToken;
    }

    public String getEmail() {
        return email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public boolean isHasAuthenticatorApp() {
        return hasAuthenticatorApp;
    }
}

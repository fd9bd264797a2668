package vn.com.cyretro.wesign.network.response.Account.Login;

/**
 * The e-signature access token given for a platform session.
 */
public class LoginAmisWesignRes {
    public String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}

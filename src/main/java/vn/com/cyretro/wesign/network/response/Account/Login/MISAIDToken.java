package vn.com.cyretro.wesign.network.response.Account.Login;

/**
 * The MISA ID tokens of a platform session (cached as JSON under KEY_MISAID_TOKEN).
 */
public class MISAIDToken {
    public String accessToken;
    public String refreshToken;

    public String getAccessToken() {
        return accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}

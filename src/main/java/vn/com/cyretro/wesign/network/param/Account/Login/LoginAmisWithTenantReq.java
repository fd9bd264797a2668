package vn.com.cyretro.wesign.network.param.Account.Login;

/**
 * Body of the platform log-in into one tenant; accessToken is the platform token of the sign-in
 * in progress (KEY_TOKEN_AMIS_PLATFORM).
 */
public class LoginAmisWithTenantReq {
    public String tenantID;
    public String accessToken;

    public LoginAmisWithTenantReq(String tenantID, String accessToken) {
        this.tenantID = tenantID;
        this.accessToken = accessToken;
    }
}

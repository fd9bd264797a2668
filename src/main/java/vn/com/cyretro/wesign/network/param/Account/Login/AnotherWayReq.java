package vn.com.cyretro.wesign.network.param.Account.Login;

/**
 * Body of the request for the other ways to receive the OTP of the sign-in in progress.
 */
public class AnotherWayReq {
    public String accessToken;

    public AnotherWayReq(String accessToken) {
        this.accessToken = accessToken;
    }
}

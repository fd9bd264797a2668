package vn.com.cyretro.wesign.network.param.Account.Login;

/**
 * Body of the request that sends the OTP again, by the way given in otpType
 * (CommonEnum.OTPAnotherWayType).
 */
public class ResendOTPReq {
    public String accessToken;
    public int otpType;

    public ResendOTPReq(String accessToken, int otpType) {
        this.accessToken = accessToken;
        this.otpType = otpType;
    }
}

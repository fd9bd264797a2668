/*
 * A plain holder filled by setters. Nothing here links otpType to email or phoneNumber, so either
 * address may be null whatever the type.
 */
package vn.com.cyretro.wesign.network.model;

/**
 * One way to receive the login OTP (CommonEnum.OTPAnotherWayType), with its address.
 */
public class AnotherWay {
    /**
     * 0 until set.
     */
    public int otpType;
    public String email;
    public String phoneNumber;

    public int getOtpType() {
        return otpType;
    }

    public void setOtpType(int otpType) {
        this.otpType = otpType;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}

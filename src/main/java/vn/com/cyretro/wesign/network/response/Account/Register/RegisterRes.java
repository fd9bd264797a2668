/*
 * Carries the register call's reply: Gson copies the keys named in SerializedName into the five
 * public fields, and a missing key leaves its field null.
 */
package vn.com.cyretro.wesign.network.response.Account.Register;

import com.google.gson.annotations.SerializedName;

/**
 * xử lý kết quả trả về của api register
 */
public class RegisterRes {
    @SerializedName("SendMethod")
    public String sendMethod;
    @SerializedName("Email")
    public  String email;
    @SerializedName("FirstName")
    public  String firstName;
    @SerializedName("PhoneNumber")
    public String phoneNumber;
    @SerializedName("LastName")
    public String lastName;
    /**
     * Assigns the five fields in parameter order, which differs from field order: phone number
     * comes before last name here.
     */
    public RegisterRes(String sendMethod, String email, String firstName, String phoneNumber, String lastName) {
        this.sendMethod = sendMethod;
        this.email = email;
        this.firstName = firstName;
        this.phoneNumber = phoneNumber;
        this.lastName = lastName;

    }
}

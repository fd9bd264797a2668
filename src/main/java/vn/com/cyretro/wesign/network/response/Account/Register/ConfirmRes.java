/*
 * Holds the reply of the confirm call. Gson copies each JSON key named in SerializedName into the
 * public String field beside it, and a key missing from the reply leaves its field null.
 */
package vn.com.cyretro.wesign.network.response.Account.Register;

import com.google.gson.annotations.SerializedName;

/**
 * xử lý kết quả trả về của api confirm
 */
public class ConfirmRes {
    @SerializedName("Email")
    public  String email;
    @SerializedName("PhoneNumber")
    public  String phoneNumber;
    /**
     * Gson matches keys case-sensitively, so only a key spelled exactly cAId fills this field.
     */
    @SerializedName("cAId")
    public  String cAId;
    @SerializedName("CAUserId")
    public  String cAUserId;
    @SerializedName("CAStatus")
    public  String cAStatus;
    @SerializedName("AccessToken")
    public  String accessToken;
    @SerializedName("TokenType")
    public  String tokenType;
    @SerializedName("ExpiresIn")
    public  String expiresIn;
    @SerializedName("VideoCallToken")
    public  String videoCallToken;
    @SerializedName("MisaIdKey")
    public  String misaIdKey;
    @SerializedName("FirstName")
    public  String firstName;
    @SerializedName("LastName")
    public  String lastName;

}

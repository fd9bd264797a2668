/*
 * Holds status fields that Gson fills from JSON for the response types extending it;
 * getErrorMessage turns the validation list into one message.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import vn.com.cyretro.misapoint.common.MISACommon

abstract class BaseResponse : Serializable {
    @SerializedName("success")
    var success: Boolean = false
    @SerializedName("code")
    var code: Int = 0
    @SerializedName("SubCode")
    var subCode: Int = 0
    @SerializedName("errorCode")
    var errorCode: Int? = null
    @SerializedName("message")
    var message: String? = null
    @SerializedName("ServerTime")
    var serverTime: String? = null
    @SerializedName("ValidateInfo")
    var validateInfo: ArrayList<ValidateInfoReponse>? = null
    /**
     * Yields "" on success or when there are no validation entries; otherwise the first entry's
     * errorMessage, or "" when MISACommon.isNullOrEmpty accepts it.
     */
    fun getErrorMessage(): String {
        if (success) return ""
        validateInfo?.let {
            if (it.size >= 1) {
                return it[0].errorMessage.takeUnless { c -> MISACommon.isNullOrEmpty(c) }
                        ?: ""
            }
        }
        return ""
    }
}

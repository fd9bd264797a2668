/*
 * A Gson model for one validation result, mapping the payload's PascalCase keys to these
 * properties.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

class ValidateInfoReponse {
    @SerializedName("ID")
    var ID: Int? = null

    @SerializedName("Code")
    var code: String? = null

    @SerializedName("ErrorMessage")
    var errorMessage: String? = null

    @SerializedName("AdditionInfo")
    var additionInfo: Any? = null

    /**
     * Unlike the nullable fields, this stays 0 when the key is absent from the JSON.
     */
    @SerializedName("ValidateType")
    var validateType: Int = 0
}

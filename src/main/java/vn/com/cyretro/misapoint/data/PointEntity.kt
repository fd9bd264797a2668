/*
 * Holds one user's point balance as parsed from JSON by Gson; each field is nullable, so a missing
 * key leaves it null.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

data class PointEntity(
    @SerializedName("expiredDate")
    var expiredDate: String ? = null,
    @SerializedName("pointAvaliable")
    var pointAvaliable: Int? = null,
    @SerializedName("temporarilyPoints")
    var temporarilyPoints: Int? = null,
    @SerializedName("userID")
    var userID: String? = null
)

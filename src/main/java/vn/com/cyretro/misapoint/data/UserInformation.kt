/*
 * A Gson model for one user's profile as JSON: each @SerializedName ties a property to its JSON
 * key, and a key missing from the payload leaves that property null. Properties typed Any? take
 * whatever Gson builds from the JSON value there, such as a String, Double, map or list, so
 * callers must check the type at runtime before use. Date fields stay raw Strings and are never
 * parsed here. The nested user object is read by Gson into a User.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can call. The generated equals, hashCode and copy take in every property, including the
 * nested user.
 */
data class UserInformation(
    @SerializedName("address")
    var address: Any? = null,
    @SerializedName("backImageIdentity")
    var backImageIdentity: Any? = null,
    @SerializedName("birthDay")
    var birthDay: Any? = null,
    @SerializedName("createdBy")
    var createdBy: Any? = null,
    @SerializedName("createdDate")
    var createdDate: String? = null,
    @SerializedName("district")
    var district: Any? = null,
    @SerializedName("firstName")
    var firstName: String? = null,
    @SerializedName("fontImageIdentity")
    var fontImageIdentity: Any? = null,
    @SerializedName("gender")
    var gender: Int? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("identifyNumber")
    var identifyNumber: Any? = null,
    @SerializedName("identifyNumberIssuedDate")
    var identifyNumberIssuedDate: Any? = null,
    @SerializedName("identifyNumberIssuedPlace")
    var identifyNumberIssuedPlace: Any? = null,
    @SerializedName("joinedDate")
    var joinedDate: String? = null,
    @SerializedName("lastName")
    var lastName: String? = null,
    @SerializedName("modifiedBy")
    var modifiedBy: Any? = null,
    @SerializedName("modifiedDate")
    var modifiedDate: String? = null,
    @SerializedName("province")
    var province: Any? = null,
    @SerializedName("temporaryAddress")
    var temporaryAddress: Any? = null,
    @SerializedName("temporaryDistrict")
    var temporaryDistrict: Any? = null,
    @SerializedName("temporaryProvince")
    var temporaryProvince: Any? = null,
    @SerializedName("temporaryWard")
    var temporaryWard: Any? = null,
    @SerializedName("user")
    var user: User? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("ward")
    var ward: Any? = null
)

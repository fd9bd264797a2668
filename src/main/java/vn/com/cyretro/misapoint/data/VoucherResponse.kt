/*
 * Holds a voucher list and four voucher counts; every field is nullable and defaults to null,
 * filled by Gson from the named JSON keys.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

data class VoucherResponse(
    @SerializedName("lstVoucher")
    var lstVoucher: ArrayList<VoucherEntity>? = null,
    @SerializedName("notUsed")
    var notUsed: Int? = null,
    @SerializedName("removed")
    var removed: Int? = null,
    @SerializedName("used")
    var used: Int? = null,
    @SerializedName("expired")
    var expired: Int? = null
)

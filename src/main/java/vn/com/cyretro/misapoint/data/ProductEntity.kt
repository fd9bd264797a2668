/*
 * Maps one product record from JSON via Gson; being a plain class, its equality is by identity.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

class ProductEntity(
    @SerializedName("productCode")
    var productCode: String ? = null,
    @SerializedName("IsSelect")
    var isSelect: Boolean = false,
    @SerializedName("productName")
    var productName: String? = null
)

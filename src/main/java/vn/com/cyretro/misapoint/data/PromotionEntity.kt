/*
 * Carries one promotion parsed from JSON by Gson, and is Parcelable so it can travel in a Bundle
 * or Intent. Dates stay raw strings and counts stay nullable Ints, so callers must parse and
 * null-check them.
 */
package vn.com.cyretro.misapoint.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the primary-constructor properties, so any
 * new field must be declared there to survive parceling.
 */
@Parcelize
data class PromotionEntity(
    @SerializedName("expiredDate")
    var expiredDate: String ? = null,
    @SerializedName("imageLink")
    var imageLink: String? = null,
    @SerializedName("limitNumberOfVoucher")
    var limitNumberOfVoucher: Int? = null,
    @SerializedName("numberOfSharedVoucher")
    var numberOfSharedVoucher: Int? = null,
    @SerializedName("numberOfVoucher")
    var numberOfVoucher: Int? = null,
    @SerializedName("point")
    var point: Int? = null,
    @SerializedName("promotionProjectID")
    var promotionProjectID: Int? = null,
    @SerializedName("promotionProjectName")
    var promotionProjectName: String ? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("subContent")
    var subContent: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("icon")
    var icon: String? = null,
    @SerializedName("valueDescription")
    var valueDescription: String? = null,
    @SerializedName("ruleDescription")
    var ruleDescription: ArrayList<String>? = null
): Parcelable

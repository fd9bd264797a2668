/*
 * Describes one points-history record as Gson reads it from JSON, each key matching its property
 * name. Every property is nullable and defaults to null, so a key missing from the JSON leaves
 * that property null. Because every constructor parameter has a default, Kotlin also generates a
 * no-argument constructor.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

/**
 * The properties typed Any? take whatever Gson builds from the JSON value. A number becomes a
 * Double, text becomes a String, an object becomes a map, and JSON null stays null, so readers
 * must check the type before using the value.
 */
data class HistoryPointEntity(
    @SerializedName("historyID")
    var historyID: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("orderCode")
    var orderCode: Any? = null,
    @SerializedName("orderValue")
    var orderValue: Any? = null,
    @SerializedName("orderValueBefore")
    var orderValueBefore: Any? = null,
    @SerializedName("pointType")
    var pointType: Int? = null,
    @SerializedName("points")
    var points: Int? = null,
    @SerializedName("productCode")
    var productCode: String? = null,
    @SerializedName("productName")
    var productName: String? = null,
    @SerializedName("purchaseUserID")
    var purchaseUserID: String? = null,
    @SerializedName("purchaseUserName")
    var purchaseUserName: String? = null,
    @SerializedName("valueDescription")
    var valueDescription: String? = null,
    @SerializedName("referralCode")
    var referralCode: String? = null,
    @SerializedName("referralName")
    var referralName: String? = null,
    @SerializedName("representativeID")
    var representativeID: String? = null,
    @SerializedName("sessionType")
    var sessionType: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("time")
    var time: String? = null,
    @SerializedName("type")
    var type: Int? = null,
    @SerializedName("userDevice")
    var userDevice: Any? = null,
    @SerializedName("userID")
    var userID: String? = null,
    @SerializedName("userIDReceive")
    var userIDReceive: String? = null,
    @SerializedName("userIp")
    var userIp: Any? = null
)

/*
 * Holds one voucher record as Gson maps it from JSON, with each property bound to its JSON key
 * through @SerializedName. The class has no logic of its own. Any code that reads it must handle
 * null for every field, because each field defaults to null and stays null when its key is missing
 * from the payload. JSON numbers go into Int or Double fields and booleans into Boolean fields.
 * The ruleDescription array becomes an ArrayList of strings.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also creates a no-argument constructor;
 * Gson can build the object through it, and the null defaults then apply. Because the JSON key
 * names are explicit, a property can be renamed without changing the key it reads. As a data class
 * with var properties, its equals, hashCode and copy cover all fields, so changing a field after
 * putting the object in a hashed collection changes its hash. modifyBy is typed Any?, so Gson
 * fills it with whatever the JSON holds, such as a String for text or a Double for a number.
 */
data class VoucherEntity(
    @SerializedName("activedDate")
    var activedDate: String?=null,
    @SerializedName("applicationID")
    var applicationID: String?=null,
    @SerializedName("buyLink")
    var buyLink: String?=null,
    @SerializedName("createdBy")
    var createdBy: String?=null,
    @SerializedName("createdDate")
    var createdDate: String?=null,
    @SerializedName("editMode")
    var editMode: Int?=null,
    @SerializedName("expiredDate")
    var expiredDate: String?=null,
    @SerializedName("imageLink")
    var imageLink: String?=null,
    @SerializedName("isActive")
    var isActive: Boolean?=null,
    @SerializedName("isAllowedPointExchange")
    var isAllowedPointExchange: Boolean?=null,
    @SerializedName("isApplyForOnlyProductPackage")
    var isApplyForOnlyProductPackage: Boolean?=null,
    @SerializedName("isPromotionMoney")
    var isPromotionMoney: Boolean?=null,
    @SerializedName("isPromotionMoneyPecent")
    var isPromotionMoneyPecent: Boolean?=null,
    @SerializedName("isPromotionTime")
    var isPromotionTime: Boolean?=null,
    @SerializedName("limitNumberOfVoucher")
    var limitNumberOfVoucher: Int?=null,
    @SerializedName("minimumConditionPromotionTime")
    var minimumConditionPromotionTime: Int?=null,
    @SerializedName("misaId")
    var misaId: String?=null,
    @SerializedName("modifyBy")
    var modifyBy: Any?=null,
    @SerializedName("modifyDate")
    var modifyDate: String?=null,
    @SerializedName("notificationProduct")
    var notificationProduct: String?=null,
    @SerializedName("numberOfSharedVoucher")
    var numberOfSharedVoucher: Int?=null,
    @SerializedName("numberOfVoucher")
    var numberOfVoucher: Int?=null,
    @SerializedName("numberRegisteredVoucher")
    var numberRegisteredVoucher: Int?=null,
    @SerializedName("platformProduct")
    var platformProduct: String?=null,
    @SerializedName("point")
    var point: Int?=null,
    @SerializedName("productCode")
    var productCode: String?=null,
    @SerializedName("promotionAmount")
    var promotionAmount: Double? = null,
    @SerializedName("promotionCode")
    var promotionCode: String? = null,
    @SerializedName("promotionProjectCode")
    var promotionProjectCode: String? = null,
    @SerializedName("promotionProjectID")
    var promotionProjectID: Int?=null,
    @SerializedName("promotionProjectName")
    var promotionProjectName: String? = null,
    @SerializedName("promotionProjectStatus")
    var promotionProjectStatus: Int?=null,
    @SerializedName("promotionProjectType")
    var promotionProjectType: Int?=null,
    @SerializedName("promotionRate")
    var promotionRate: Double? = null,
    @SerializedName("promotionStatus")
    var promotionStatus: Int?=null,
    @SerializedName("promotionTime")
    var promotionTime: Int?=null,
    @SerializedName("promotionTimeType")
    var promotionTimeType: Int?=null,
    @SerializedName("rateConditionPromotionTime")
    var rateConditionPromotionTime: Int?=null,
    @SerializedName("requestUser")
    var requestUser: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("subContent")
    var subContent: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("typeObjectApply")
    var typeObjectApply: Int?=null,
    @SerializedName("voucherID")
    var voucherID: String? = null,
    @SerializedName("ruleDescription")
    var ruleDescription: ArrayList<String>? = null,
    @SerializedName("icon")
    var icon: String? = null
)

/*
 * Models one notification record as Gson reads it from JSON, binding each property to a
 * capitalized key through SerializedName on its backing field. RawData and ExtraData both parse
 * into BonusData, so the two payloads share one nested shape.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable with null defaults, so absent keys leave them null. Type,
 * UnreadCount, IsNew and IsView use nullable Int and Boolean, and CreatedDate stays an unparsed
 * string.
 */
data class NotificationEntity(
    @field:SerializedName("RawData")
	var rawData: BonusData? = null,

    @field:SerializedName("Action")
    var action: String? = null,

    @field:SerializedName("IsNew")
    var isNew: Boolean? = null,

	@field:SerializedName("IsView")
    var isView: Boolean? = null,

    @field:SerializedName("Message")
    var message: String? = null,

    @field:SerializedName("NotificationLink")
    var notificationLink: String? = null,

    @field:SerializedName("SenderID")
    var senderID: String? = null,

    @field:SerializedName("NotificationText")
    var notificationText: String? = null,

    @field:SerializedName("Id")
    var id: String? = null,

    @field:SerializedName("SenderName")
    var senderName: String? = null,

    @field:SerializedName("TenantID")
    var tenantID: String? = null,

    @field:SerializedName("Type")
    var type: Int? = null,

    @field:SerializedName("UnreadCount")
    var unreadCount: Int? = null,

    @field:SerializedName("UserID")
    var userID: String? = null,

    @field:SerializedName("ExtraData")
    var extraData: BonusData? = null,

    @field:SerializedName("CreatedDate")
    var createdDate: String?=null,

    @field:SerializedName("NotificationID")
    var notificationID: String?=null
)

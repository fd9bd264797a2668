package unnamed

import com.google.gson.annotations.SerializedName

/**
 * RawData and ExtraData both parse into BonusData. Every field is nullable with a null default, so
 * a missing key or a JSON null leaves null rather than false or zero. CreatedDate stays a raw
 * string and is never parsed as a date.
 */
data class NotificationEntity(
    @field:SerializedName("RawData")
	var RawData: BonusData? = null,

    @field:SerializedName("Action")
    var Action: String? = null,

    @field:SerializedName("IsNew")
    var IsNew: Boolean? = null,

	@field:SerializedName("IsView")
    var IsView: Boolean? = null,

    @field:SerializedName("Message")
    var Message: String? = null,

    @field:SerializedName("NotificationLink")
    var NotificationLink: String? = null,

    @field:SerializedName("SenderID")
    var SenderID: String? = null,

    @field:SerializedName("NotificationText")
    var NotificationText: String? = null,

    @field:SerializedName("Id")
    var Id: String? = null,

    @field:SerializedName("SenderName")
    var SenderName: String? = null,

    @field:SerializedName("TenantID")
    var TenantID: String? = null,

    @field:SerializedName("Type")
    var Type: Int? = null,

    @field:SerializedName("UnreadCount")
    var UnreadCount: Int? = null,

    @field:SerializedName("UserID")
    var UserID: String? = null,

    @field:SerializedName("ExtraData")
    var ExtraData: BonusData? = null,

    @field:SerializedName("CreatedDate")
    var CreatedDate: String?=null,

    @field:SerializedName("NotificationID")
    var NotificationID: String?=null
)

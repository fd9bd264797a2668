package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Gson fills each field from the JSON key named in its annotation. Keys that are absent stay null.
 */
data class BonusData(

	@field:SerializedName("Content")
	var Content: String? = null,

	@field:SerializedName("DocumentId")
	var DocumentId: String? = null,

	@field:SerializedName("DocumentName")
	var DocumentName: String? = null,

	@field:SerializedName("FullName")
	var FullName: String? = null,

	@field:SerializedName("NotificationType")
	var NotificationType: String? = null,

	@field:SerializedName("SubType")
	var SubType: String? = null,

	@field:SerializedName("UserName")
	var UserName: String? = null
)

/*
 * Holds the nested payload of a notification, which Gson fills from JSON objects whose keys are
 * capitalized.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable with a null default, so any key missing from the JSON leaves its
 * property null.
 */
data class BonusData(

	@field:SerializedName("Content")
	var content: String? = null,

	@field:SerializedName("DocumentId")
	var documentId: String? = null,

	@field:SerializedName("DocumentName")
	var documentName: String? = null,

	@field:SerializedName("FullName")
	var fullName: String? = null,

	@field:SerializedName("NotificationType")
	var notificationType: String? = null,

	@field:SerializedName("SubType")
	var subType: String? = null,

	@field:SerializedName("UserName")
	var userName: String? = null
)

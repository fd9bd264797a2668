/*
 * Carries one survey record, with its application, user and audit details, as an immutable value;
 * every property defaults to null, so an instance can be built from any subset of values.
 */
package vn.com.cyretro.wesign.network.model

/**
 * As a data class, equality and copy take in all of its properties; most of them are typed Any?,
 * so callers must check the runtime type before using them.
 */
data class SurveyInfo(
	val serveyCustomID: String? = null,
	val applicationID: String? = null,
	val applicationCode: String? = null,
	val serveyName: String? = null,
	val startDate: Any? = null,
	val expiredDate: Any? = null,
	val applyType: Any? = null,
	val companyApply: Any? = null,
	val confirmed: Boolean? = null,
	val inactive: Any? = null,
	val createdDate: Any? = null,
	val createdBy: Any? = null,
	val modifiedDate: Any? = null,
	val modifiedBy: Any? = null,
	val deviceType: Any? = null,
	val cancelCount: Int? = null,
	val cancelTime: Any? = null,
	val isFinishServey: Boolean? = null,
	val serveyID: String? = null,
	val description: Any? = null,
	val userName: Any? = null,
	val userID: Any? = null,
	val phoneNumber: Any? = null,
	val email: Any? = null,
	val applicationURL: Any? = null,
	val taxCode: Any? = null,
	val budgetCode: Any? = null,
	val fullName: Any? = null,
	val token: Any? = null,
	val tableSchema: Any? = null,
	val editMode: Any? = null
)

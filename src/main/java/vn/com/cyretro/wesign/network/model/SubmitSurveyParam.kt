package vn.com.cyretro.wesign.network.model

/**
 * The answer to an NPS survey, as the survey service takes it.
 */
class SubmitSurveyParam {
    var userName: String? = null
    var fullName: String? = null
    var userId: String? = null
    var serveyCustomID: String? = null
    var comment: String? = null
    var point: String? = null
    var reasonType: String? = null
}

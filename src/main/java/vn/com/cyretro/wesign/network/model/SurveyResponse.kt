/*
 * Extends BaseResponse with a show flag and an optional SurveyInfo; both stay null until set.
 */
package vn.com.cyretro.wesign.network.model

import vn.com.cyretro.wesign.network.response.baseresponse.BaseResponse

class SurveyResponse : BaseResponse() {

    var isShow: Boolean? = null
    var surveyInfo: SurveyInfo? = null
}

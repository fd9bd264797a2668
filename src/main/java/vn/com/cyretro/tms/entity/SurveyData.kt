/*
 * Wraps a nullable survey payload and show flag, both null by default, with a custom toString.
 */
package vn.com.cyretro.tms.entity

import vn.com.cyretro.wesign.network.model.SurveyInfo

data class SurveyData(
    var IsShow: Boolean? = null,
    var Data: SurveyInfo? = null

){
    override fun toString(): String {
        return "SurveyData(IsShow=$IsShow, Data=$Data)"
    }
}

/*
 * Extends BaseResponse's status fields with a generic payload read from "data".
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

class BaseAppResponse<D> : BaseResponse() {
    @SerializedName("data")
    var data: D? = null
}

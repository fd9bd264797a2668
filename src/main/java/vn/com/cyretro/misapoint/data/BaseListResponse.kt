/*
 * Holds one page of items from "pageData" and a "totalCount" value.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

class BaseListResponse<D>(
        @SerializedName("pageData") var pageData: ArrayList<D>? = null,
        @SerializedName("totalCount") var totalCount: Int? = null)

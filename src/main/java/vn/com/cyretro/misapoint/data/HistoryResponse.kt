/*
 * Wraps a list of history records together with a separate totalItem count sent beside it.
 */
package vn.com.cyretro.misapoint.data

import com.google.gson.annotations.SerializedName

/**
 * totalItem is not derived from listItem, so the two can differ, and either may be null.
 */
data class HistoryResponse(
    @SerializedName("totalItem")
    var totalItem: Int? = null,

    @SerializedName("listItem")
    var listItem: ArrayList<HistoryPointEntity>? = null
)

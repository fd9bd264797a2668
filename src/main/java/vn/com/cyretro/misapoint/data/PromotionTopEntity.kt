package vn.com.cyretro.misapoint.data

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * Model khuyến mãi top
 */
@Parcelize
data class PromotionTopEntity(
    @SerializedName("promotionInfor")
    var promotionInfor: PromotionEntity? = null,
    @SerializedName("link")
    var link: String? = null,
    @SerializedName("resultCode")
    var resultCode: String? = null
) : Parcelable

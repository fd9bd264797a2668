package vn.com.cyretro.misapoint.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Entity dữ liệu cho lịch sử khuyến mại
 */
@Parcelize
class PromotionHistoryEntity(
    var totalItem: Int? = 0,
    var listItem: ArrayList<PromotionEntity> = ArrayList()
) : Parcelable

package vn.com.cyretro.misapoint.data

/**
 * Data dùng để truyền lên API lấy khuyến mại
 */
data class PromotionParam(
    var fromPoint: Int? = 0,
    var limit: Int? = 10,
    var offset: Int? = 0,
    var productCode: String? = null,
    var productCodes: ArrayList<String> = ArrayList(),
    var toPoint: Int? = 0,
    var searchValue: String? = null
)

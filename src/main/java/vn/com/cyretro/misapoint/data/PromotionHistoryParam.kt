package vn.com.cyretro.misapoint.data

/**
 * Data đầu vào cho lịch sử khuyến mại
 */
class PromotionHistoryParam(
    var userId: String,
    var pointType: Int? = 0,
    var startDate: String? = null,
    var endDate: String? = null,
    var limit: Int? = 10,
    var skip: Int? = 0
)

package vn.com.cyretro.wesign.screen.nps

import vn.com.cyretro.wesign.R

/**
 * Enum định nghĩa các loại lý do đánh giá,
 */
enum class ReasonTypeEnum(val value: Int, val resource: Int) {

    /**
     * Code 0 is also the fallback that enumOf returns.
     */
    ReasonOther(0,R.string.nps_reason_other),


    //1 không đáp ứng đủ nhu cầu
    ProductNotGood(1,R.string.nps_reason_not_meet_the_need),
    //2 lỗi phần mềm
    ProductError(2,R.string.nps_reason_a_lot_of_bug),
    //3 hỗ trợ, dịch vụ chăm sóc chưa tốt
    SupportServiceNotGood(3,R.string.nps_reason_bad_support),
    //4 giá cả cao
    HighPrice(4,R.string.nps_reason_expensive),
    //5 sử dụng chưa tiện lợi
    UseConvenient(5,R.string.nps_reason_utility),
    //6 tốc độ xử lý chậm
    SlowProcessingSpeed(6,R.string.nps_reason_slow_process),
    //7 bảo mật chưa tốt
    SecurityNotGood(7,R.string.nps_reason_bad_software);


    companion object {
        fun enumOf(codeInt: Int?): ReasonTypeEnum {
            // Any code not listed, including null, maps to ReasonOther, so callers always get a
            // displayable reason.
            return values().firstOrNull { it.value == codeInt } ?: ReasonOther
        }
    }
}

package vn.com.cyretro.misapoint.base

object PathService {

    /**
     * The loyalty API's host comes from the app's one setting, the system property
     * "wesign.server" (see the app's network.request.PathService), whose default is a placeholder.
     */
    private val HOST = System.getProperty("wesign.server", "https://server.invalid").trimEnd('/')

    /**
     * Also the fallback base URL in ServiceRetrofit when no cached URL is stored.
     */
    val PATH_Base_URL_Test = "$HOST/loyalty/"

    /**
     * Keeps the trailing slash, which Retrofit requires on a base URL.
     */
    val PATH_Base_URL_Product = "$HOST/loyalty/"

    //  Lấy thông tin sản phẩm
    const val PATH_Product = "api/v1/Product"

    //  API lấy danh sách khuyến mại
    const val PATH_Promotion = "api/v1/Promotion"

    //  API lấy lịch sử đổi điểm phiếu quà tặng
    const val PATH_Promotion_History = "api/v1/PointHistory"

    //  API lấy danh sách promotion top available
    const val Path_Promotion_Top = "api/v1/Promotion/topavailable"

    //  API lấy voucher của khách hàng
    const val Path_Get_Voucher = "api/v1/Voucher/myvoucher"

    //  API lấy điểm của khách hàng
    const val Path_Point = "api/v1/Point/"

    //  Lấy thông tin của người dùng
    const val Path_User_Information = "api/UserInfo"

    //  Lấy rules API
    const val Path_Rules = "api/v1/Promotion/formatlink"

    // API lấy chi tiết chương trình khuyến mại.
    const val Path_Detail_Promotion = "api/v1/Promotion/detail/{id}"

    // API đổi voucher
    const val Path_Exchange_Voucher = "api/v1/Promotion/exchangevoucher"

    // API lấy gợi ý khuyến mại
    const val Path_Promotion_Recommend = "api/v1/Promotion/recommend"

    // API lấy chi tiết voucher
    const val Path_Detail_Voucher = "api/v1/Voucher/myvoucher/{vouchercode}"

    // Chỉ là tài liệu không dùng trong mã
    const val Path_Promotion = "api/v1/Promotion"
}

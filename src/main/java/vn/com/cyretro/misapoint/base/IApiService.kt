/*
 * Retrofit interface for the loyalty API. Each method returns an RxJava Observable of
 * BaseAppResponse wrapping the typed payload, with paths taken from PathService constants and
 * parameters sent as query strings, path segments or JSON bodies. Nothing is sent until the
 * Observable is subscribed.
 */
package vn.com.cyretro.misapoint.base

import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import vn.com.cyretro.misapoint.data.BaseAppResponse
import vn.com.cyretro.misapoint.data.BaseListResponse
import vn.com.cyretro.misapoint.data.ExchangeVoucherParam
import vn.com.cyretro.misapoint.data.HistoryResponse
import vn.com.cyretro.misapoint.data.PointEntity
import vn.com.cyretro.misapoint.data.ProductEntity
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.data.PromotionParam
import vn.com.cyretro.misapoint.data.PromotionTopEntity
import vn.com.cyretro.misapoint.data.UserInformation
import vn.com.cyretro.misapoint.data.VoucherEntity
import vn.com.cyretro.misapoint.data.VoucherResponse

/**
 * The loyalty API, relative to the cached CACHE_PATH_URL_MPOINT base URL (see ServiceRetrofit).
 */
interface IApiService {
    @GET(PathService.Path_User_Information)
    fun getUserInformation(): Observable<BaseAppResponse<UserInformation?>>

    @GET(PathService.Path_Rules)
    fun getRules(): Observable<BaseAppResponse<Any?>>

    @GET(PathService.Path_Promotion_Top)
    fun getPromotionTop(@Query("productCode") productCode: String?): Observable<BaseAppResponse<PromotionTopEntity?>>

    @GET(PathService.Path_Point)
    fun getPointInformation(@Query("userName") username: String): Observable<BaseAppResponse<PointEntity?>>

    /**
     * All three parameters are non-null and are always sent.
     */
    @GET(PathService.Path_Promotion_Recommend)
    fun getPromotionRecommend(
        @Query("productCode") productCode: String,
        @Query("limit") limit: Int,
        @Query("point") point: Int
    ): Observable<BaseAppResponse<ArrayList<PromotionEntity>?>>

    /**
     * getPromotion and getFilterPromotion post to the same PathService.PATH_Promotion path with
     * the same body type; they differ only in name.
     */
    @POST(PathService.PATH_Promotion)
    fun getPromotion(@Body param: PromotionParam): Observable<BaseAppResponse<BaseListResponse<PromotionEntity>?>>

    @POST(PathService.PATH_Promotion)
    fun getFilterPromotion(@Body param: PromotionParam): Observable<BaseAppResponse<BaseListResponse<PromotionEntity>?>>

    @GET(PathService.PATH_Product)
    fun getListProduct(): Observable<BaseAppResponse<ArrayList<ProductEntity>?>>

    /**
     * id fills the {id} placeholder of the path, and Retrofit URL-encodes it.
     */
    @GET(PathService.Path_Detail_Promotion)
    fun getDetailPromotion(@Path("id") id: String): Observable<BaseAppResponse<PromotionEntity?>>

    @POST(PathService.Path_Exchange_Voucher)
    fun exchangeVoucher(@Body body: ExchangeVoucherParam): Observable<BaseAppResponse<VoucherEntity?>>

    /**
     * voucherCode fills the {vouchercode} path segment.
     */
    @GET(PathService.Path_Detail_Voucher)
    fun getDetailVoucher(@Path("vouchercode") voucherCode: String): Observable<BaseAppResponse<VoucherEntity?>>

    @GET(PathService.Path_Get_Voucher)
    fun getVoucher(
        @Query("type") type: Int,
        @Query("value") value: String,
        @Query("limit") limit: Int,
        @Query("skip") skip: Int
    ): Observable<BaseAppResponse<VoucherResponse?>>

    /**
     * The defaults let Kotlin callers omit arguments: getPointHistory() sends limit=5 and skip=0
     * and leaves out startDate, endDate and type, whose null values Retrofit drops.
     */
    @GET(PathService.PATH_Promotion_History)
    fun getPointHistory(
        @Query("startDate") startDate: String? = null,
        @Query("endDate") endDate: String? = null,
        @Query("limit") limit: Int? = 5,
        @Query("type") type: Int? = null,
        @Query("skip") skip: Int? = 0
    ): Observable<BaseAppResponse<HistoryResponse?>>

    /**
     * Same path as getPointHistory, but with no type parameter and no defaults; each null argument
     * is left out of the query.
     */
    @GET(PathService.PATH_Promotion_History)
    fun getPromotiontHistory(
        @Query("startDate") startDate: String?,
        @Query("endDate") endDate: String?,
        @Query("limit") limit: Int?,
        @Query("skip") skip: Int?
    ): Observable<BaseAppResponse<HistoryResponse?>>
}

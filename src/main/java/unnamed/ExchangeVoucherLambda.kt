/*
 * Asks the detail screen's presenter to exchange a voucher, passing the promotion's project ID and
 * the cached user ID, or an empty string when none is cached; a null presenter skips the call.
 */
package unnamed

import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.ExchangeVoucherParam
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionFragment

class ExchangeVoucherLambda(private val fragment: DetailPromotionFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.presenter?.exchangeVoucher(
            ExchangeVoucherParam(
                fragment.mPromotion?.promotionProjectID,
                AppPreferences.getString(
                    "CACHE_USERID_MPOINT"
                ) ?: ""
            )
        )
    }
}

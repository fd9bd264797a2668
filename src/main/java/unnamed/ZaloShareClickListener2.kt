/*
 * Click handler that shares a promotion as plain text to one fixed app package. It disables the
 * clicked view, builds the share text from the cached user name, the referral code and the
 * promotion link, and shows an install prompt when no activity can handle the intent.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.view.View

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.PromotionTopEntity
import vn.com.cyretro.misapoint.screens.main.MainFragment

class ZaloShareClickListener2(
    private val response: PromotionTopEntity,
    private val fragment: MainFragment,
    private val refCode: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        MISACommon.disableView(view)
        val shareIntent = Intent()
        shareIntent.action = Intent.ACTION_SEND
        // Only the voucher result code uses the voucher text with the promotion title, or an empty
        // title if it is missing; every other code, listed or not, uses the referral text.
        val title = when (response.resultCode) {
            MainFragment.TopAvailableResultCode.ShareWithRef.type -> {
                fragment.requireContext().getString(R.string.share_with_ref)
                    .format(AppPreferences.getString("CACHE_USERNAME_MPOINT"), refCode, response.link)
            }
            MainFragment.TopAvailableResultCode.ShareWithVoucher.type -> {
                fragment.requireContext().getString(R.string.share_with_voucher).format(
                    AppPreferences.getString("CACHE_USERNAME_MPOINT"),
                    response.promotionInfor?.title ?: "",
                    response.link
                )
            }
            MainFragment.TopAvailableResultCode.OnlyShare.type -> {
                fragment.requireContext().getString(R.string.share_with_ref)
                    .format(AppPreferences.getString("CACHE_USERNAME_MPOINT"), refCode, response.link)
            }
            else -> {
                fragment.requireContext().getString(R.string.share_with_ref)
                    .format(AppPreferences.getString("CACHE_USERNAME_MPOINT"), refCode, response.link)
            }
        }

        shareIntent.putExtra(Intent.EXTRA_TEXT, title)
        shareIntent.type = "text/plain"
        // Limiting the intent to this package makes startActivity throw ActivityNotFoundException
        // when that app is absent, and the catch below turns that into the install dialog.
        shareIntent.setPackage("com.zing.zalo")

        try {
            fragment.startActivity(shareIntent)
        } catch (ex: ActivityNotFoundException) {
            fragment.showDownloadAppDialog(fragment.getString(R.string.not_installed_zalo), fragment.getString(R.string.installed_zalo), "com.zing.zalo")
        }

    }
}

/*
 * Builds a share message for the top promotion and opens the system share chooser. The view is
 * first passed to MISACommon.disableView. The result code then picks a string resource and its
 * three arguments: the cached username, either the referral code or the promotion title, and the
 * response link. Only ShareWithVoucher uses the voucher text; ShareWithRef, OnlyShare and any
 * unknown code all use the referral text. The fragment must be attached, or requireContext throws.
 */
package unnamed

import android.content.Intent
import android.view.View
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.data.PromotionTopEntity
import vn.com.cyretro.misapoint.screens.main.MainFragment
import vn.com.cyretro.misapoint.screens.main.MainFragment.TopAvailableResultCode

class ShareClickListener(
    private val response: PromotionTopEntity,
    private val fragment: MainFragment,
    private val referralCode: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        MISACommon.disableView(view)
        val sendIntent = Intent()
        sendIntent.action = Intent.ACTION_SEND
        // Starts as null, but every branch of the when, including else, assigns it.
        var shareMess: String? = null
        when (response.resultCode) {
            TopAvailableResultCode.ShareWithRef.type -> {
                val format = fragment.requireContext().getString(R.string.share_with_ref)
                shareMess = String.format(
                    format, AppPreferences.getString("CACHE_USERNAME_MPOINT"),
                    referralCode,
                    response.link
                )

            }
            TopAvailableResultCode.ShareWithVoucher.type -> {
                val format = fragment.requireContext().getString(R.string.share_with_voucher)
                // A missing promotion info or title is sent as an empty string.
                shareMess = String.format(
                    format, AppPreferences.getString("CACHE_USERNAME_MPOINT"),
                    response.promotionInfor?.title ?: "",
                    response.link
                )

            }
            TopAvailableResultCode.OnlyShare.type -> {
                val format = fragment.requireContext().getString(R.string.share_with_ref)
                shareMess = String.format(
                    format, AppPreferences.getString("CACHE_USERNAME_MPOINT"),
                    referralCode,
                    response.link
                )
            }
            else -> {
                val format = fragment.requireContext().getString(R.string.share_with_ref)
                shareMess = String.format(
                    format, AppPreferences.getString("CACHE_USERNAME_MPOINT"),
                    referralCode,
                    response.link
                )
            }
        }
        // The message goes out as plain text, and the chooser lets the user pick the target app.
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareMess)
        sendIntent.type = "text/plain"

        val shareIntent = Intent.createChooser(sendIntent, fragment.requireContext().getString(R.string.share_select_app))
        fragment.startActivity(shareIntent)
    }
}

/*
 * Click handler that shares a promotion as plain text through one messaging app. The message is
 * built from the promotion's result code, the cached user name, the referral code and the link.
 * The intent is sent to that app's package, and the fragment shows an install dialog when no
 * activity can handle it.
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

class ShareToMessengerClickListener(
	val promotion: PromotionTopEntity,
	val fragment: MainFragment,
	val refCode: String?
) : View.OnClickListener {

	override fun onClick(view: View) {

		MISACommon.disableView(view)

		val sendIntent = Intent()
		sendIntent.action = Intent.ACTION_SEND
		// Only ShareWithVoucher uses the voucher format, with the title or an empty string.
		// OnlyShare, ShareWithRef and unknown codes all build the same referral message.
		val message: String = when (promotion.resultCode) {
			MainFragment.TopAvailableResultCode.ShareWithRef.type -> {
				val format = fragment.requireContext().getString(R.string.share_with_ref)
				format.format(
					AppPreferences.getString("CACHE_USERNAME_MPOINT"),
					refCode, promotion.link
				)
			}
			MainFragment.TopAvailableResultCode.ShareWithVoucher.type -> {
				val format = fragment.requireContext().getString(R.string.share_with_voucher)
				format.format(
					AppPreferences.getString("CACHE_USERNAME_MPOINT"),
					promotion.promotionInfor?.title.orEmpty(),
					promotion.link
				)
			}
			MainFragment.TopAvailableResultCode.OnlyShare.type -> {
				val format = fragment.requireContext().getString(R.string.share_with_ref)
				format.format(
					AppPreferences.getString("CACHE_USERNAME_MPOINT"),
					refCode, promotion.link
				)
			}
			else -> {
				val format = fragment.requireContext().getString(R.string.share_with_ref)
				format.format(
					AppPreferences.getString("CACHE_USERNAME_MPOINT"),
					refCode, promotion.link
				)
			}
		}
		sendIntent.putExtra(
			Intent.EXTRA_TEXT,
			message
		)
		sendIntent.type = "text/plain"
		// Because the intent is tied to this package, startActivity throws
		// ActivityNotFoundException when the app is absent, and the catch below handles that case.
		sendIntent.setPackage("com.facebook.orca")
		try {
			fragment.startActivity(sendIntent)
		} catch (ex: ActivityNotFoundException) {
			val title = fragment.getString(R.string.not_installed_messenger)
			val detail = fragment.getString(R.string.installed_messenger)
			fragment.showDownloadAppDialog(title, detail, "com.facebook.orca")
		}
	}
}

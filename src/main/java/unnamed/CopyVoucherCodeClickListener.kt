/*
 * Click handler that copies the fragment's voucher promotion code to the system clipboard as plain
 * text, then shows a success toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.screens.detailpromotion.voucher.DetailVoucherFragment

class CopyVoucherCodeClickListener(
  private val fragment: DetailVoucherFragment
) : View.OnClickListener {
  override fun onClick(p0: View) {
    fragment.apply {
      MISACommon.disableView(p0)
      // The cast to a non-null ClipboardManager throws if context is null, that is, when the
      // fragment is detached.
      val clipboard = context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
      // "text" is only the clip's label. The content that is copied is promotionCode.
      val clip = ClipData.newPlainText("text", voucher.promotionCode)
      clipboard.setPrimaryClip(clip)
      MISACommon.showToastSuccess(
        requireContext(),
        getString(R.string.copy_voucher_code_success)
      )
    }
  }
}

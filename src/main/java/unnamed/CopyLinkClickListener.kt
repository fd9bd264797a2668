/*
 * A click handler on a voucher row. It passes the clicked view to MISACommon.disableView, puts the
 * voucher's LinkShare on the system clipboard as plain text, and shows a success toast.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.screens.main.modelentity.VoucherEntity

/**
 * Copies the voucher's share link to the clipboard.
 */
class CopyLinkClickListener(
    private val context: Context,
    private val voucher: VoucherEntity,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {
    override fun onClick(v: View) {
        MISACommon.disableView(v)
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The label only describes the clip; what gets pasted elsewhere is the link itself.
        clipboard.setPrimaryClip(ClipData.newPlainText("text", voucher.LinkShare))
        MISACommon.showToastSuccess(context, context.getString(R.string.copy_link_success))
    }
}

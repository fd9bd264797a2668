/*
 * Handles a click by copying the promotion's link to the system clipboard as plain text, then
 * showing a success toast built from the fragment's context and string resource.
 */
package unnamed

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.PromotionTopEntity
import vn.com.cyretro.misapoint.screens.main.MainFragment

internal class CopyLinkClickListener3(
    private val fragment: MainFragment,
    private val promotion: PromotionTopEntity
) : View.OnClickListener {
    override fun onClick(view: View) {
        // The clicked view is disabled through the shared helper before any clipboard work starts.
        MISACommon.disableView(view)
        val clipboard =
            fragment.context?.getSystemService(Activity.CLIPBOARD_SERVICE) as ClipboardManager
        // The label "text" is only the clip's description, and the pasted content is
        // promotion.link.
        val clip = ClipData.newPlainText("text", promotion.link)
        clipboard.setPrimaryClip(clip)

        MISACommon.showToastSuccess(
            fragment.requireContext(),
            fragment.getString(R.string.copy_link_success)
        )
    }
}

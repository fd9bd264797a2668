/*
 * Handles a click by passing the detail of the header item fixed at construction to
 * onDownloadDocument on the binder's onClick callback.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DocumentHeader
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.ItemHeaderDocumentViewBinder

class DownloadClickListener(private val binder:ItemHeaderDocumentViewBinder, private val item:DocumentHeader):View.OnClickListener {
    override fun onClick(view: View?) {
        binder.onClick.onDownloadDocument(item.detail)
    }
}

package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * "View document" on the detail screen opens the document's pages read-only.
 */
class GotoDetailClickListener(private val fragment: DetailDocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.onViewDocument(fragment.documentDetail)
    }
}

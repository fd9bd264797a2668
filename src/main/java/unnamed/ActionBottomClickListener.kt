package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * The detail's bottom button: restores a trashed document, otherwise runs the main action of the
 * document's status.
 */
class ActionBottomClickListener(private val fragment: DetailDocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (fragment.isTrash) {
            fragment.presenter.restoreDocument(fragment.documentDetail)
        } else {
            fragment.handleOptionRight()
        }
    }
}

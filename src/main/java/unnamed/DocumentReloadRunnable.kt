package unnamed

import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * Reloads the document detail after its download was unzipped.
 */
class DocumentReloadRunnable(private val fragment: DetailDocumentFragment) : Runnable {
    override fun run() {
        fragment.getData(false)
    }
}

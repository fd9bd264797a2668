package unnamed

import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * An action on the detail screen failed: hides the indicator and shows the default error.
 */
class FailRunnable(private val fragment: DetailDocumentFragment) : Runnable {
    override fun run() {
        fragment.swipeRefresh?.isRefreshing = false
        fragment.showError()
    }
}

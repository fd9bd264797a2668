/*
 * Run later on a handler, it turns swipeRefresh's refreshing flag off, or does nothing when
 * swipeRefresh is null.
 */
package unnamed

import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * Hides the detail screen's refresh indicator.
 */
class HideLoadingRunnable(private val fragment: DetailDocumentFragment) : Runnable {
    override fun run() {
        fragment.swipeRefresh?.isRefreshing = false
    }
}

package unnamed

import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * Shows the detail screen's refresh indicator while a request runs.
 */
class ShowLoadingRunnable(private val fragment: DetailDocumentFragment, private val isLoadMore: Boolean) : Runnable {
    override fun run() {
        fragment.swipeRefresh?.isRefreshing = true
    }
}

/*
 * Runnable showing the adapter's loading state; skipped when the recycler view has no adapter.
 */
package unnamed

import vn.com.cyretro.tms.customview.recyclerviews.ExtRecyclerView

class ShowLoadingTask(private val recyclerView: ExtRecyclerView<*, *>) : Runnable {
    override fun run() {
        val adapter = recyclerView.adapter
        if (adapter != null) {
            adapter.showLoading()
        }
    }
}

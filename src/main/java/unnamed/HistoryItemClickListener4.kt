package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.allpromotion.search.adapter.HistoryAdapter

/**
 * Click handler that passes the stored tittle string to the adapter's consumerDel callback.
 * Nothing happens when consumerDel is null.
 */
class HistoryItemClickListener4(
    private val adapter: HistoryAdapter,
    private val tittle: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.consumerDel?.invoke(tittle)
    }
}

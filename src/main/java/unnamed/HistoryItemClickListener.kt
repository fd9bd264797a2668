/*
 * On click, passes this row's string to the adapter's consumerDel callback; nothing runs when that
 * callback is null.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.myvoucher.search.adapter.HistoryAdapter

internal class HistoryItemClickListener(
    private val adapter: HistoryAdapter,
    private val item: String
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.consumerDel?.invoke(item)
    }

}

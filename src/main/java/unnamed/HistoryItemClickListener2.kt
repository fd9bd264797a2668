/*
 * Click handler that passes its history title to the adapter's consumer callback, if one is set.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.myvoucher.search.adapter.HistoryAdapter

class HistoryItemClickListener2(
    private val adapter: HistoryAdapter,
    private val title: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.consumer?.invoke(title)
    }
}

/*
 * Click listener that passes its fixed title to the adapter's consumer; a click does nothing when
 * no consumer is set.
 */
package unnamed

import android.view.View

import vn.com.cyretro.misapoint.screens.allpromotion.search.adapter.HistoryAdapter

class HistoryItemClickListener3(
    private val adapter: HistoryAdapter,
    private val title: String
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.consumer?.invoke(title)
    }
}

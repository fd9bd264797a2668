package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.mypoint.adapters.ModuleItemsAdapter

/**
 * Hands the tapped module tile to the adapter's consumer.
 */
class ModuleItemClickListener(private val adapter: ModuleItemsAdapter, private val position: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.consumer?.invoke(adapter.list[position])
    }
}

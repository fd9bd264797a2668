package unnamed

import android.view.View
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.screens.mypoint.adapters.PromotionHorizontalAdapter

/**
 * Hands the tapped offer card to the adapter's consumer.
 */
class PromotionClickListener(private val adapter: PromotionHorizontalAdapter, private val item: PromotionEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        adapter.consumer?.invoke(item)
    }
}

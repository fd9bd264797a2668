package unnamed

import android.view.View
import vn.com.cyretro.misapoint.data.PromotionEntity
import vn.com.cyretro.misapoint.screens.allpromotion.adpter.PromotionAdapter

/**
 * Chuyển item khuyến mãi được bấm cho callback của [PromotionAdapter], nếu có.
 */
class PromotionItemClickListener(private val adapter: PromotionAdapter, private val clickObject: PromotionEntity) : View.OnClickListener {
    override fun onClick(v: View) {
        val adapter = adapter
        val clickObject = clickObject
        // When consumer is null the click does nothing; the entity bound at construction is
        // passed.
        adapter.consumer?.invoke(clickObject)
    }
}

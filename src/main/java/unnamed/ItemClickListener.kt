package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.notification.v2.ContentBinder

/**
 * A notification row: hands its notification to the feed.
 */
class ItemClickListener(private val binder: ContentBinder, private val item: NotificationEntity) : View.OnClickListener {
    override fun onClick(v: View?) {
        binder.clickConsumer.invoke(item)
    }
}

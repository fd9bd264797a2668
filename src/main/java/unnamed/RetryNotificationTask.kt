package unnamed

import vn.com.cyretro.wesign.network.model.NotifyWithNumberDisplay
import vn.com.cyretro.wesign.network.response.BaseResponse
import vn.com.cyretro.wesign.screen.notification.v2.NotificationPresenterV2

/**
 * Asks again for the notification page after the session was renewed.
 */
class RetryNotificationTask(
    private val presenter: NotificationPresenterV2,
    private val dateString: String,
    private val consumer: (BaseResponse<NotifyWithNumberDisplay>?) -> Unit
) : Runnable {
    override fun run() {
        presenter.getNotification(dateString, consumer)
    }
}

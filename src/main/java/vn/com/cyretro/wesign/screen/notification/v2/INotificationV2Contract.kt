/*
 * Groups the notification v2 interfaces. The presenter fetches notifications for a date string,
 * passes a possibly null response to a callback, and updates read state. The view interface
 * declares no methods.
 */
package vn.com.cyretro.wesign.screen.notification.v2

import vn.com.cyretro.wesign.network.model.NotifyWithNumberDisplay
import vn.com.cyretro.wesign.network.response.BaseResponse

class INotificationV2Contract {
    interface INotificationV2Presenter {
        fun getNotification(
            dateString: String,
            consumer: (BaseResponse<NotifyWithNumberDisplay>?) -> Unit
        )

        fun markAllAsRead()
        fun updateStateNotification(type: Int, id: String?)

    }

    interface INotificationV2View {

    }
}

/*
 * Parameters for requesting a notification list; MaxDate is the only argument without a default.
 */
package vn.com.cyretro.tms.entity.notification

import vn.com.cyretro.wesign.network.request.PathService

data class ListNotificationParam(
    var Limit: Int = 30,
    var MaxDate: String,
    var AppCode: String = PathService.getAppCode(),
    var IsPaging: Boolean = false,
    var NumberDisplay: Int = 1,
    var QuickFilter: Int = ALL_NOTIFY
) {
    /**
     * QuickFilter defaults to ALL_NOTIFY, which holds 0; UNREAD_NOTIFY holds 2.
     */
    companion object {
        var ALL_NOTIFY: Int = 0
        var UNREAD_NOTIFY: Int = 2
    }
}

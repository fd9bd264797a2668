package vn.com.cyretro.wesign.network.model

import com.google.gson.annotations.SerializedName
import unnamed.NotificationEntity

/**
 * One page of the notification feed and the number of unread notifications (the badge).
 */
data class NotifyWithNumberDisplay(
    @field:SerializedName("Data")
    var data: List<NotificationEntity>? = null,
    @field:SerializedName("NumberDisplay")
    var numberDisplay: Int? = null
)

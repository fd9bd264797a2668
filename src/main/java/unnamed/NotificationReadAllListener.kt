/*
 * Marks each loaded notification viewed, redraws the list, has the presenter mark all read, and
 * zeroes the badge.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.main.MainActivity
import vn.com.cyretro.wesign.screen.notification.v2.NotificationFragmentV2

class NotificationReadAllListener(private val fragment: NotificationFragmentV2) : View.OnClickListener {
  override fun onClick(v: View?) {
    for (item in fragment.items) {
      if (item is NotificationEntity) {
        item.isView = true
      }
    }
    fragment.adapter?.notifyDataSetChanged()
    fragment.presenter.markAllAsRead()
    // The cast fails when the fragment has no MainActivity host.
    val activity: MainActivity = fragment.activity as MainActivity
    activity.setBadge(0)
  }
}

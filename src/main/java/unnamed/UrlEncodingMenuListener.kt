package unnamed

import android.view.MenuItem
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

/**
 * Bật/tắt mã hoá URL trên màn chi tiết giao dịch của Chucker.
 */
class UrlEncodingMenuListener(private val activity: TransactionActivity) : MenuItem.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        val activity = activity
        activity.a().switchUrlEncoding()
        // Returning true marks the click as consumed, so no further menu handling runs.
        return true
    }
}

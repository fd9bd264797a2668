/*
 * Click handler that backs out of the update screen, then opens the app's store listing through a
 * market URI built from the app's own package name.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.cyretro.amis.common.CheckUpdateActivity

class MarketRedirectClickListener (private val activity: CheckUpdateActivity): View.OnClickListener {
    override fun onClick(view: View?) {
        activity.onBackPressed()
        activity.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + activity.packageName)
            )
        )

    }
}

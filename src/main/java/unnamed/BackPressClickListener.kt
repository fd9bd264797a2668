/*
 * Forwards any click on the attached view to the activity's onBackPressed handling.
 */
package unnamed

import android.view.View
import com.cyretro.amis.common.CheckUpdateActivity

internal class BackPressClickListener(private val activity: CheckUpdateActivity) :
    View.OnClickListener {

    override fun onClick(view: View) {
        activity.onBackPressed()
    }

}

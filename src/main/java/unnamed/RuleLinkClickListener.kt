/*
 * Click handler that hands the clicked view to MISACommon.disableView, then opens the rules link
 * stored in preferences under LINK_RULE_MPOINT as an ACTION_VIEW intent.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.data.AppPreferences
import vn.com.cyretro.misapoint.screens.main.MainFragment

class RuleLinkClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MISACommon.disableView(view)
        fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppPreferences.getString("LINK_RULE_MPOINT"))))
    }
}

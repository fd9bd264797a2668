/*
 * Click handler that finishes the activity hosting the promotion detail fragment, and does nothing
 * if the fragment has no activity.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionFragment

class CloseDetailClickListener(private val fragment: DetailPromotionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.activity?.finish()
    }
}

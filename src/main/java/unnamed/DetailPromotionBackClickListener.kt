/*
 * Handles the back click on the promotion detail screen by adding a new AllPromotionFragment into
 * the frContainer container through the fragment's navigator.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment
import vn.com.cyretro.misapoint.screens.detailpromotion.DetailPromotionFragment

internal class DetailPromotionBackClickListener(private val fragment: DetailPromotionFragment) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A fresh list fragment is created on every click and added, not popped back to.
        fragment.navigator.addFragment(R.id.frContainer, AllPromotionFragment())
    }
}

/*
 * Click handler that closes the all-promotion screen by popping the current fragment from the
 * fragment's navigator.
 */
package unnamed

import android.view.View
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment

class AllPromotionBackListener(private val fragment: AllPromotionFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.navigator.popFragment()
    }
}

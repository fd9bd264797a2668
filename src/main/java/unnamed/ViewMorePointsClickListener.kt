package unnamed

import android.view.View
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment
import vn.com.cyretro.misapoint.screens.mypoint.MyPointFragment

/**
 * "See more" beside the recommended offers: opens every redeemable offer.
 */
class ViewMorePointsClickListener(private val fragment: MyPointFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.navigator.addFragment(R.id.frmContainerMain, AllPromotionFragment())
    }
}

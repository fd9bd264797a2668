package unnamed

import android.view.View
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.screens.allpromotion.AllPromotionFragment
import vn.com.cyretro.misapoint.screens.main.MainFragment

/**
 * Click handler on the main screen. It disables the clicked view, then opens the promotion list by
 * adding a new AllPromotionFragment into frmContainerMain.
 */
class MainPromotionClickListener(private val fragment: MainFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        MISACommon.disableView(view)
        fragment.navigator.addFragment(
            R.id.frmContainerMain,
            AllPromotionFragment()
        )
    }
}

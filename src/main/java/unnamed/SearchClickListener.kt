package unnamed

import android.view.View
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.myvoucher.MyVoucherFragment
import vn.com.cyretro.misapoint.screens.myvoucher.search.SearchFragment

/**
 * Opens the voucher search for the type of the selected tab.
 */
class SearchClickListener(private val fragment: MyVoucherFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigator.addFragment(R.id.frmContainerMain, SearchFragment.newInstance(true, fragment.selectedType))
    }
}

package unnamed

import vn.com.cyretro.wesign.R
import vn.com.cyretro.wesign.customview.CustomButton
import vn.com.cyretro.wesign.network.model.MenuItem
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * So khớp item menu có text trùng với text của nút hành động dưới cùng.
 */
class MenuItemTextFilter(private val fragment: DetailDocumentFragment) : Function1<MenuItem, Boolean> {
    override fun invoke(it: MenuItem): Boolean {
        // Needs the fragment's view; view!! throws when it is null, before onCreateView or after
        // onDestroyView.
        return it.text == fragment.view!!.findViewById<CustomButton>(R.id.btnActionBottom).text
    }
}

package unnamed

import android.view.View
import vn.com.cyretro.misapoint.base.BaseFragment

/**
 * Goes back from a screen of the points module (my vouchers, my points).
 */
class BackClickListener5(private val fragment: BaseFragment<*, *>) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.navigator.popFragment()
    }
}

/*
 * Finishes the hosting activity, or does nothing when the fragment is not attached to one.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.screen.document.documentdetail.detail.DetailDocumentFragment

/**
 * The detail toolbar's back button.
 */
class LeftMenuClickListener(private val fragment: DetailDocumentFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.activity?.finish()
    }
}

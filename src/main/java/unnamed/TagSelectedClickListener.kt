/*
 * Click handler passing the tag view's entity to its consumer; with no consumer set, nothing runs.
 */
package unnamed

import android.view.View
import vn.com.cyretro.wesign.customview.ItemAddTagSelected

class TagSelectedClickListener(private val tagView: ItemAddTagSelected) : View.OnClickListener {
    override fun onClick(v: View?) {
        tagView.consumer?.invoke(tagView.entity!!)
    }
}

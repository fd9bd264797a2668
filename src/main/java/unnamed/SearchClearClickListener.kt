/*
 * A click invokes the search view's cancel callback, if one is set.
 */
package unnamed

import android.view.View

import vn.com.cyretro.misapoint.customview.SearchView

class SearchClearClickListener(private val searchView: SearchView): View.OnClickListener {
    override fun onClick(v: View?) {
        searchView.onCancelConsumer?.invoke()
    }
}

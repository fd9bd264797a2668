/*
 * Shows or hides the encode-URL menu item each time the observed Boolean changes.
 */
package unnamed

import android.view.Menu
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.R

class MenuEncodeUrlVisibilityObserver(private val menu: Menu) : Observer<Boolean> {
    override fun onChanged(visible: Boolean) {
        menu.findItem(R.id.encode_url).isVisible = visible
    }
}

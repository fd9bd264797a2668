/*
 * Shows or hides the menu's encode_url item to match each observed Boolean.
 */
package unnamed

import android.view.Menu

import androidx.lifecycle.Observer

import com.chuckerteam.chucker.R

class EncodeUrlVisibilityObserver(val menu: Menu) : Observer<Boolean> {
    override fun onChanged(t: Boolean) {
        menu.findItem(R.id.encode_url).isVisible = t
    }
}

/*
 * Observer that switches a menu item's icon between the encoded-URL and decoded-URL drawables as
 * the observed flag changes.
 */
package unnamed

import android.view.MenuItem
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.R

class EncodedUrlIconObserver(val item: MenuItem) : Observer<Boolean> {

    override fun onChanged(t: Boolean?) {
        item.setIcon(
            when (t!!) {
                true -> R.drawable.chucker_ic_encoded_url_white
                else -> R.drawable.chucker_ic_decoded_url_white
            }
        )
    }

}

/*
 * Clicks trigger a back press on the fragment's activity; nothing happens when none is attached.
 */
package unnamed

import android.view.View

import vn.com.cyretro.misapoint.screens.main.MainFragment

class BackPressClickListener2(private val fragment: MainFragment): View.OnClickListener {
    override fun onClick(v: View) {
        fragment.activity?.onBackPressed()
    }
}

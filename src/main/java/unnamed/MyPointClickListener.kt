/*
 * Click listener that disables the tapped view through MISACommon and then adds a new
 * MyPointFragment into the main container through the main fragment's navigator.
 */
package unnamed

import android.view.View

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.screens.main.MainFragment
import vn.com.cyretro.misapoint.screens.mypoint.MyPointFragment

class MyPointClickListener(private val fragment: MainFragment) : View.OnClickListener{
    override fun onClick(v: View) {
        with(fragment) {
            MISACommon.disableView(v)
            navigator.addFragment(R.id.frmContainerMain, MyPointFragment())
        }
    }

}

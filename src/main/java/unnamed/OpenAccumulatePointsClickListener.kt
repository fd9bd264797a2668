/*
 * Click handler that has MyPointFragment's navigator add a HistoryAccumulatePointsFragment into
 * frmContainerMain. Each click adds a new instance.
 */
package unnamed

import android.view.View

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.historyaccumulatepoints.HistoryAccumulatePointsFragment
import vn.com.cyretro.misapoint.screens.mypoint.MyPointFragment

class OpenAccumulatePointsClickListener(
  private val fragment: MyPointFragment,
) : View.OnClickListener {
  override fun onClick(p0: View?) {
    fragment.navigator.addFragment(
      R.id.frmContainerMain,
      HistoryAccumulatePointsFragment()
    )
  }
}

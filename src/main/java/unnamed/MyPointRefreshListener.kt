/*
 * Pull-to-refresh handler that shows the history shimmer, hides the llData container, then calls
 * the fragment's getData to load again.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.mypoint.MyPointFragment

class MyPointRefreshListener(private val fragment: MyPointFragment) : SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.view!!.findViewById<ShimmerFrameLayout>(R.id.sflShimmerHistoryPoint).visibility = View.VISIBLE
        fragment.view!!.findViewById<LinearLayout>(R.id.llData).visibility = View.GONE
        // The views are switched first, so the shimmer is already visible when getData starts.
        fragment.getData()
    }
}

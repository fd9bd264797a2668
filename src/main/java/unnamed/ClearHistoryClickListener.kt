/*
 * On click, hides the clear-history label, empties the search fragment's history list and notifies
 * the adapter so the empty list is drawn; throws if the fragment has no view.
 */
package unnamed

import android.view.View
import android.widget.TextView

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.screens.allpromotion.search.SearchFragment

class ClearHistoryClickListener(private val fragment: SearchFragment): View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.view!!.findViewById<TextView>(R.id.tvClearHistory).visibility = View.GONE
        fragment.listHistory.clear()
        fragment.historyAdapter.notifyDataSetChanged()
    }
}

/*
 * Runnable that shows the clear icon while the search field holds text and then passes that text
 * to the search view's change consumer, if one is set; any exception goes to the shared handler
 * instead of escaping run.
 */
package unnamed

import android.view.View
import android.widget.EditText

import androidx.appcompat.widget.AppCompatImageView

import vn.com.cyretro.misapoint.R
import vn.com.cyretro.misapoint.common.MISACommon
import vn.com.cyretro.misapoint.customview.SearchView

class ClearSearchRunnable(
    private val view: View,
    private val searchView: SearchView
) : Runnable {

    override fun run() {
        try {
            // The icon is hidden when isNullOrEmpty reports the field's text empty and shown
            // otherwise.
            view.findViewById<AppCompatImageView>(R.id.ivClear).visibility =
                if (MISACommon.isNullOrEmpty(
                        view.findViewById<EditText>(R.id.etSearch).text.toString()
                    )
                ) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            searchView.onTextChangeConsumer?.invoke(
                view.findViewById<EditText>(R.id.etSearch).text.toString()
            )
        } catch (e: Exception) {
            MISACommon.handleException(e)
        }
    }
}

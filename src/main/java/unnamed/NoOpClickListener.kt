package unnamed

import android.view.View

/**
 * Takes clicks so that they don't reach the screen below.
 */
object NoOpClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}

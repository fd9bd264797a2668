/*
 * Observes the list of recorded throwables, passes each new list to the fragment's adapter, and
 * shows the tutorial view only when the list is empty.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment

class ThrowableListObserver(private val fragment: ThrowableListFragment) : Observer<List<Throwable>> {
    override fun onChanged(throwables: List<Throwable>) {
        fragment.errorsAdapter.setData(throwables)
        // For example, an empty list gives VISIBLE, and a list with one or more throwables gives
        // GONE.
        fragment.errorsBinding.tutorialView.visibility = if (throwables.isEmpty()) View.VISIBLE else View.GONE
    }
}

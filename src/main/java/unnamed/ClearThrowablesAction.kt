/*
 * No-argument callback that asks the fragment's view model to clear its throwables.
 */
package unnamed

import com.chuckerteam.chucker.internal.ui.throwable.ThrowableListFragment

internal class ClearThrowablesAction(private val fragment: ThrowableListFragment) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.clearThrowables()
    }
}

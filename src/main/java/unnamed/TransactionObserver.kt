/*
 * Observes a transaction paired with a flag. When the transaction is non-null, it launches the
 * fragment's updateTransactionPayload in the lifecycle scope, passing the flag along; a null
 * transaction is ignored.
 */
package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import kotlinx.coroutines.launch

class TransactionObserver(
    private val fragment: TransactionPayloadFragment
) : Observer<Pair<HttpTransaction?, Boolean>> {
    override fun onChanged(value: Pair<HttpTransaction?, Boolean>) {
        val (transaction, reloadShown) = value
        if (transaction != null) {
            fragment.lifecycleScope.launch {
                fragment.updateTransactionPayload(transaction, reloadShown)
            }
        }
    }
}

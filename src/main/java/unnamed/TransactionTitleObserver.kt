/*
 * LiveData observer that copies each new string into the toolbar title of the transaction screen.
 */
package unnamed

import androidx.lifecycle.Observer
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity

class TransactionTitleObserver(private val activity:TransactionActivity):Observer<String> {

    override fun onChanged(t: String) {
        activity.transactionBinding.toolbarTitle.text = t
    }
}

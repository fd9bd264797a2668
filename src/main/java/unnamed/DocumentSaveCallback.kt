/*
 * Handles the Uri returned by an activity result. When both the Uri and the transaction currently
 * held by the fragment's b() are non-null, the save runs in a coroutine in the fragment's
 * lifecycle scope; if either is null, a short failure toast is shown instead.
 */
package unnamed

import android.net.Uri
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import com.chuckerteam.chucker.R
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionPayloadFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DocumentSaveCallback(
    private val fragment: TransactionPayloadFragment
) : ActivityResultCallback<Uri?> {
    override fun onActivityResult(result: Uri?) {
        val currentTransaction = fragment.b().transaction.value // 获取当前事务
        // Write the payload into the provided file, and notify the user on error.
        if (result != null && currentTransaction != null) {
            // lifecycleScope cancels this coroutine when the fragment's lifecycle is destroyed.
            fragment.lifecycleScope.launch {
                fragment.saveTransactionPayload(result, currentTransaction)
            }
        } else {
            Toast.makeText(
                fragment.requireContext(),
                R.string.chucker_save_failed_to_open_document,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private suspend fun TransactionPayloadFragment.saveTransactionPayload(
        uri: Uri,
        transaction: HttpTransaction
    ) {
        // Write the payload into the provided file, and notify the user on error.
        val operationError = withContext(Dispatchers.IO) {
            // The value returned here decides below whether a message appears: non-null is read as
            // an error carrying a messageResId, null shows nothing.
            a(uri, transaction) // uri的作用是将payload写入到其对应的文件中
        }
        if (operationError != null) {
            // Toasts are shown from the main thread, so the work switches back after the IO call.
            withContext(Dispatchers.Main) {
                Toast.makeText(
                    requireContext(),
                    operationError.messageResId,
                    Toast.LENGTH_LONG
                ).show()
            }
        }
    }
}

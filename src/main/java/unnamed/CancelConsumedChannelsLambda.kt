/*
 * Completion handler that cancels each channel in the array with the same cause and keeps going
 * when one cancel throws. After the loop the first failure is rethrown, and any later failures are
 * attached to it as suppressed exceptions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class CancelConsumedChannelsLambda(val channels: Array<ReceiveChannel<*>>) : CompletionHandler {
    override fun invoke(cause: Throwable?) {
        var exception: Throwable? = null
        channels.forEach { channel ->
            try {
                channel.cancelConsumed(cause)
            } catch (ex: Throwable) {
                if (exception == null) {
                    exception = ex
                } else {
                    exception!!.addSuppressed(ex)
                }
            }
        }
        if (exception != null) throw exception!!
    }
}

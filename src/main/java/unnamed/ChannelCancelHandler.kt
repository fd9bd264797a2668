/*
 * Completion handler that cancels its one channel and passes along the completion cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CompletionHandler
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.cancelConsumed

class ChannelCancelHandler(val channel: ReceiveChannel<*>) : CompletionHandler {
    override fun invoke(cause: Throwable?) {
        channel.cancelConsumed(cause)
    }
}

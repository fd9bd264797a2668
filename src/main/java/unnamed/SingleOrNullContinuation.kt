/*
 * Receives the channel's only element, or null when the channel is empty or holds more than one
 * element.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.singleOrNull

class SingleOrNullContinuation<E>(private val channel: ReceiveChannel<E>) {
    suspend fun invokeSuspend(): E? {
        return channel.singleOrNull()
    }
}

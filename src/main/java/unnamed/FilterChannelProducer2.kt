package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Sends on only the elements of the channel that match the predicate.
private suspend fun <E> ProducerScope<E>.filterChannel(channel: ReceiveChannel<E>, transform: suspend (E) -> Boolean) {
    for (element in channel) {
        // Non-matching elements are dropped; the loop ends when the source channel closes.
        if (transform(element)) send(element)
    }
}

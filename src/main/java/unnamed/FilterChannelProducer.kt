package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Forwards only the leading run of matching elements, so later matches after a failing element are
 * never sent.
 */
private suspend fun <E> ProducerScope<E>.filterChannelProducer(c: ReceiveChannel<E>, predicate: suspend (E) -> Boolean) {
    for (element in c) {
        // Stop at the first element that fails the predicate.
        if (!predicate(element)) return
        send(element)
    }
}

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Resumes the same channel after the skipped elements. If the channel held fewer than n elements,
 * nothing is sent.
 */
private suspend fun <E> ProducerScope<E>.takeChannelProducer(n: Int, channel: ReceiveChannel<E>) {
    require(n >= 0) { "Requested element count $n is less than zero." }
    // Skip the first n elements, then forward the rest.
    if (n > 0) {
        val iter = channel.iterator()
        var count = n
        while (iter.hasNext()) {
            iter.next()
            // If we've reached n, stop iterating.
            count -= 1
            if (count == 0) break
        }
    }
    for (x in channel) send(x)
}

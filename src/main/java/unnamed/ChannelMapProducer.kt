/*
 * Fills a producer by reading each element of a source channel, transforming it, and sending the
 * result on.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consume

internal suspend fun <T, R> ProducerScope<R>.channelMapProducer(
    source: ReceiveChannel<T>,
    transform: suspend (value: T) -> R
) {
    source.consume {
        for (element in this) send(transform(element))
    }
}

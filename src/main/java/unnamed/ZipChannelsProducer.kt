package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

// Sends the transform of each element of channelRight with the next element of channelLeft, while channelLeft has one
fun <E, R, V> zipChannelsProducer(
    channelLeft: ReceiveChannel<R>,
    channelRight: ReceiveChannel<E>,
    transform: (value1: E, value2: R) -> V
): suspend ProducerScope<V>.() -> Unit = {
    val leftIterator = channelLeft.iterator()
    channelRight.consumeEach {
        // Once channelLeft runs out, the remaining right elements are still consumed but dropped.
        if (leftIterator.hasNext()) {
            // The right element is passed first to transform and the left one second.
            val zipped = transform.invoke(it, leftIterator.next())
            send(zipped)
        }
    }
}

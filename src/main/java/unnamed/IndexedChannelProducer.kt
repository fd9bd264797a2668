package unnamed

import kotlin.collections.IndexedValue
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Sends each element of the channel together with its index.
private suspend fun <E> ProducerScope<IndexedValue<E>>.indexedChannel(channel: ReceiveChannel<E>) {
    var index = 0
    // Indices start at 0 and count every received element, so the third gets 2.
    for (e in channel) send(IndexedValue(index++, e))
}

package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

// Sends each element of the channel for which transform, given the element's index, returns true.
suspend fun <T> ProducerScope<T>.filterIndexedProducer(channel: ReceiveChannel<T>, transform: suspend (index: Int, T) -> Boolean) {
    var index = 0
    for (t in channel) {
        // The index counts every received element from zero, including rejected ones.
        if (transform(index++, t))
            send(t)
    }
}

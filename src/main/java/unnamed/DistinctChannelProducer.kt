/*
 * Forwards elements from channel to this producer, sending only the first element for each key
 * produced by transform.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

suspend fun <T, K> ProducerScope<T>.distinctChannelProducer(
    channel: ReceiveChannel<T>,
    transform: suspend (T) -> K
) {
    val set = hashSetOf<K>()
    for (e in channel) {
        val key = transform(e)
        if (key !in set) {
            send(e)
            // The key is recorded only after send returns. The set keeps every distinct key and is
            // never cleared.
            set.add(key)
        }
    }
}

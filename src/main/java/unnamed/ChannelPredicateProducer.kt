/*
 * Drops leading channel items while the predicate holds, then forwards the first failing item and
 * every later one to the producer.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

class ChannelPredicateProducer<E>(private val channel: ReceiveChannel<E>, private val predicate: suspend (E) -> Boolean) {
    suspend fun produce(producerScope: ProducerScope<E>) {
        for (item in channel) {
            if (!predicate(item)) {
                producerScope.send(item)
                break
            }
        }
        // Continues the same channel after the break, so the predicate is never called again.
        for (item in channel) {
            producerScope.send(item)
        }
    }
}

/*
 * Suspends until the channel is drained into the destination, then returns that same collection.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.toCollection

suspend fun <E, C : MutableCollection<in E>> toCollection(it: ReceiveChannel<E>, destination: C): C {
    return it.toCollection(destination)
}

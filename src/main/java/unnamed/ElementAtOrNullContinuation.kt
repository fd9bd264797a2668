/*
 * Reads the channel up to the index, returning null if it ends first.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAtOrNull

suspend fun <E> elementAtOrNull(it: ReceiveChannel<E>, index: Int): E? {
    return it.elementAtOrNull(index)
}

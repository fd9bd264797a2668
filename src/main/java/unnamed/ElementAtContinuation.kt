/*
 * Suspends while reading the channel up to the index, then returns that element.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.elementAt

suspend fun <E> elementAt(it: ReceiveChannel<E>, index: Int): E {
    return it.elementAt(index)
}

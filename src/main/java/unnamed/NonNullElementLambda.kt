/*
 * Returns a suspend check that passes non-null elements and rejects null ones.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel

fun <E : Any> nonNullElement(channel: ReceiveChannel<E>): suspend (E?) -> E = { element ->
    element ?: throw IllegalArgumentException("null element found in $channel.")
}

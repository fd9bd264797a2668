/*
 * Producer body that calls function with the scope and its channel, then suspends until closed.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.awaitClose

fun <T> produceAwaitClose(function: (ProducerScope<T>, SendChannel<T>) -> Unit): suspend ProducerScope<T>.() -> Unit = {
    function(this, channel)
    awaitClose()
}

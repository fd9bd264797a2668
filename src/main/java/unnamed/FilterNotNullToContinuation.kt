/*
 * Holds a channel and a target collection; invoking the holder drains the channel into that
 * collection, dropping nulls, and returns the same collection.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.filterNotNullTo

class FilterNotNullToContinuation<E : Any, C : MutableCollection<in E>>(
    val channel: ReceiveChannel<E?>,
    val destination: C
)

@Suppress("UNCHECKED_CAST")
// 过滤非空的元素到一个目标集合中
suspend operator fun <E : Any, C : MutableCollection<in E>> FilterNotNullToContinuation<E, C>.invoke(): C {
    return channel.filterNotNullTo(destination)
}

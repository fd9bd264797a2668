/*
 * Collects the entire flow, counting emitted values for which the predicate returns true.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun <T> Flow<T>.count(predicate: suspend (T) -> Boolean): Int {
    var count = 0
    collect { value ->
        if (predicate(value)) count++
    }
    return count
}

/*
 * Collects the whole flow and returns the final value; the separate found flag lets a null last
 * value come back while an empty flow throws.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

suspend fun <T> Flow<T>.last(): T {
    var found = false
    var last: T? = null
    collect { value ->
        found = true
        last = value
    }
    // An empty flow has no last element.
    if (!found) throw NoSuchElementException()
    @Suppress("UNCHECKED_CAST")
    return last as T
}

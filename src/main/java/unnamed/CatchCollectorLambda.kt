package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Rethrows errors the predicate rejects; others end the flow after emitting value once.
 */
public fun <T> Flow<T>.catch(predicate: (Throwable) -> Boolean, value: T): Flow<T> = catch { e ->
    // Errors rejected by the predicate are rethrown, the others are replaced by the value
    if (!predicate(e)) throw e
    emit(value)
}

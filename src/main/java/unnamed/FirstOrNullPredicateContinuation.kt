package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

/**
 * Returns the first flow value that matches the suspending predicate, or null if the flow ends
 * without a match.
 */
class FirstOrNullPredicateContinuation<T>(
    private val flow: Flow<T>,
    private val predicate: suspend (T) -> Boolean,
) {
    suspend fun invokeSuspend(): T? {
        return flow.firstOrNull(predicate)
    }
}

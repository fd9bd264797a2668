/*
 * Returns the flow's first emission, or null when the flow completes without emitting anything.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull

class FirstOrNullContinuation<T>(private val flow: Flow<T>) {
    suspend fun invokeSuspend(): T? {
        return flow.firstOrNull()
    }
}

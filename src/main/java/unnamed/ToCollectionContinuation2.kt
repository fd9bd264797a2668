/*
 * Collects every flow value into the given destination and returns that same collection once the
 * flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.toCollection

class ToCollectionContinuation2<T, C : MutableCollection<in T>>(private val destination: C) {
    suspend fun invokeSuspend(flow: Flow<T>): C {
        return flow.toCollection(destination)
    }
}

/*
 * Suspends until the flow completes, folding its values starting from the first one; an empty flow
 * throws NoSuchElementException.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.reduce

suspend fun <S, T : S> reduce(flow: Flow<T>, accumulator: Function2<S, T, S>): S {
    return flow.reduce(accumulator)
}

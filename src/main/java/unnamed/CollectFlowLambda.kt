package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

// Collects the flow and ignores the emitted values.
class CollectFlowLambda(private val flow: Flow<*>) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspends until the flow completes; the scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect()
    }
}

/*
 * Collector wrapper that runs each downstream emit in the given context without redispatching,
 * with the context's thread elements applied around the call.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.withContextUndispatched
import kotlinx.coroutines.internal.threadContextElements
import kotlin.coroutines.CoroutineContext

class ContextEmitter<T>(
    collector: FlowCollector<T>,
    val context: CoroutineContext
) : FlowCollector<T> {

    /**
     * Computed once from the context so that each emit can reuse it.
     */
    val threadContext = threadContextElements(context)

    /*
     * Created once and reused for every emitted value.
     */
    val emitBlock: suspend (T) -> Unit = { value -> collector.emit(value) }

    override suspend fun emit(value: T) =
        withContextUndispatched(context, value, threadContext, emitBlock)
}

package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Emits this flow as a fallback when the predicate accepts the error, rethrows it otherwise.
suspend fun <T> Flow<T>.catchImpl(collector: FlowCollector<T>, cause: Throwable, predicate: (Throwable) -> Boolean) {
    // A rejected error is rethrown unchanged, so the caller sees the original exception.
    if (predicate(cause)) collector.emitAll(this) else throw cause
}

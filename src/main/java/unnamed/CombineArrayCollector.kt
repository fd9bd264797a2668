package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Emits the result of transform applied to the first two combined values.
@Suppress("UNCHECKED_CAST")
suspend fun <T1, T2, R> FlowCollector<R>.combineArrayCollector(
    values: Array<Any?>,
    transform: suspend (T1, T2) -> R
) {
    // Only the first two slots are read. Generic casts go unchecked, so a wrong type fails inside
    // transform.
    emit(transform(values[0] as T1, values[1] as T2))
}

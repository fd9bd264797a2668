@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull

/**
 * Holds the suspended state of [lastOrNull] between resumptions.
 */
class LastOrNullContinuation<T>(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * Keeps the local state of lastOrNull across a suspension; label records where to resume.
     */
    @JvmField
    var savedState: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Marks this call as a resumption, so lastOrNull restores its state from this continuation
        label = label or Int.MIN_VALUE
        val lastOrNull: suspend Flow<T>.() -> T? = Flow<T>::lastOrNull
        // The flow receiver is null because the resumed call reads its state from this
        // continuation.
        return (lastOrNull as (Flow<T>?, Continuation<Any?>) -> Any?)(null, this)
    }
}

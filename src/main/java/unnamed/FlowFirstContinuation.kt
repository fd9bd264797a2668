/*
 * Continuation object for the suspending first() call on a flow. It keeps two saved locals, the
 * last result and the state label. invokeSuspend sets the label's sign bit, then calls first()
 * again with a null receiver and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class FlowFirstContinuation<T>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // Re-enters the suspended call so that it resumes from its saved state.
        val first: suspend Flow<T>.() -> T = Flow<T>::first
        return (first as (Flow<T>?, Continuation<Any?>) -> Any?)(null, this)
    }
}

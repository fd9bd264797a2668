/*
 * Continuation object for the suspending none() call on a receive channel. It holds one saved
 * local, the last resumed result and the state label. invokeSuspend sets the label's sign bit,
 * then calls none() again with a null receiver and itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.none

class ChannelNoneContinuation<E>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var savedValue: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // Re-enters the suspended call so that it resumes from its saved state.
        val none: suspend ReceiveChannel<E>.() -> Boolean = ReceiveChannel<E>::none
        return (none as (ReceiveChannel<E>?, Continuation<Any?>) -> Any?)(null, this)
    }
}

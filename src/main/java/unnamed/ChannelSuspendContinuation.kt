/*
 * Continuation object for the suspending runWithFlag call. It holds the two saved arguments, the
 * flag, the last result and the state label. invokeSuspend sets the label's sign bit before
 * calling back in with null arguments.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ChannelSuspendContinuation<T>(continuation: Continuation<Any?>?) : ContinuationImpl(continuation) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var savedFlag = false
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        label = label or Int.MIN_VALUE
        // Re-enters the suspended call so that it resumes from its saved state.
        return (::runWithFlag as (Any?, Any?, Boolean, Continuation<Any?>) -> Any?)(null, null, false, this)
    }
}

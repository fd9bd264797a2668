/*
 * Holds the suspended state of a count call. On resumption it stores the incoming result, flags
 * the label, and re-enters count with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.count

@Suppress("UNCHECKED_CAST")
class CountContinuation<T>(continuation: Continuation<*>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var collector: T? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Only the sign bit is ORed in, so the lower bits of label stay unchanged.
        this.label = this.label or Int.MIN_VALUE
        return count(null, this)
    }
}

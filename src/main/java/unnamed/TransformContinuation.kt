/*
 * Holds the suspended state of a transform call. On resumption it stores the incoming result,
 * flags the label, and re-enters ContinuationHelper.transform with itself as the continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

@Suppress("UNCHECKED_CAST")
class TransformContinuation<T, R>(continuation: Continuation<*>?) : ContinuationImpl(continuation as Continuation<Any?>?) {
    var state: Any? = null
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        this.result = `$result`
        // Only the sign bit is ORed in, so the lower bits of label stay unchanged.
        this.label = this.label or Int.MIN_VALUE
        return ContinuationHelper.transform(null, null, null, this)
    }
}

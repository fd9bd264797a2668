/*
 * Continuation that stores saved state and, on each resume, records the result and re-enters
 * SuspendHelpers.suspendingCall with itself.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation<E> (completion: Continuation<Any?>?) : ContinuationImpl(completion) {
  var label = 0
  var result: Any? = null
  var first: Any? = null
  var second: Any? = null
  var third: Any? = null

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    // Sets the sign bit of label, keeping its lower bits.
    label = label or Integer.MIN_VALUE
    return SuspendHelpers.suspendingCall(null, null, this)
  }
}

/*
 * Continuation that resumes through its delegate but reports a replaced context. For stack walking
 * it names the delegate as its caller frame and gives no element of its own.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

class ContextContinuationWrapper<T>(
  val delegate: Continuation<T>,
  override val context: CoroutineContext
) : Continuation<T> by delegate, CoroutineStackFrame {

  override val callerFrame: CoroutineStackFrame?
    get() = delegate as? CoroutineStackFrame

  override fun getStackTraceElement(): StackTraceElement? {
    return null
  }
}

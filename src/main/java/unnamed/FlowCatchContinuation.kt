/*
 * Holds the suspended state of catchImpl: the value saved across suspension, the last resumed
 * result and the state label.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catchImpl

class FlowCatchContinuation<T>(continuation: Continuation<*>) :
    ContinuationImpl(continuation as Continuation<Any?>) {
    @JvmField var savedValue: Any? = null
    var result: Result<Any?> = Result.success(null)
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit of label tells catchImpl it is being resumed with this frame rather
        // than called afresh.
        label = label or Int.MIN_VALUE
        // Re-enters catchImpl with this continuation as the resumed frame
        return (Flow<Any?>::catchImpl as Function3<Flow<Any?>?, FlowCollector<Any?>?, Continuation<Any?>, Any?>)
            .invoke(null, null, this)
    }
}

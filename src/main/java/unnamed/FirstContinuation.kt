/*
 * Suspend-state holder for ReceiveChannel.first. Its fields keep the receiver, saved state, result
 * and label between suspensions, and invokeSuspend re-enters first() with this continuation on
 * resume.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.first

internal class FirstContinuation<E>(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var receiver: Any? = null
    var savedState: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // flag the continuation as resumed before re-entering first()
        label = label or Integer.MIN_VALUE
        // The extension is cast to a plain function type so that it can be called with a null
        // receiver and this continuation.
        @Suppress("UNCHECKED_CAST")
        val first = ReceiveChannel<E>::first as (ReceiveChannel<E>?, Continuation<E>) -> Any?
        @Suppress("UNCHECKED_CAST")
        return first(null, this as Continuation<E>)
    }
}

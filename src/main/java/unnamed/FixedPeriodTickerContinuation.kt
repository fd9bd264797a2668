/*
 * Suspend-state holder for fixedPeriodTicker. It keeps the delays, channel, result and label
 * across suspensions, and on resume invokeSuspend calls the ticker again with this continuation.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.fixedPeriodTicker

internal class FixedPeriodTickerContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    var delayMillis: Long = 0L
    var initialDelayMillis: Long = 0L
    var channel: Any? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // flag the continuation as resumed before re-entering the ticker
        label = label or Integer.MIN_VALUE
        // The call passes zero delays and a null channel. The actual values stay in this object's
        // fields.
        @Suppress("UNCHECKED_CAST")
        val ticker = ::fixedPeriodTicker as (Long, Long, SendChannel<Unit>?, Continuation<Unit>) -> Any?
        return ticker(0L, 0L, null, this)
    }
}

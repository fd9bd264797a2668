@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.channels.toChannel

/**
 * Holds the suspended state of [toChannel] between resumptions.
 */
class ToChannelContinuation<E, C : SendChannel<E>>(
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {
    /**
     * These fields keep the locals of toChannel across a suspension; their types are set by
     * toChannel.
     */
    @JvmField
    var source: Any? = null

    @JvmField
    var destination: Any? = null

    @JvmField
    var iterator: Any? = null

    @JvmField
    var result: Any? = null

    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Kept so toChannel can read the value this continuation was resumed with.
        this.result = result.value
        // Marks this call as a resumption, so toChannel restores its state from this continuation
        label = label or Int.MIN_VALUE
        val toChannel: suspend ReceiveChannel<E>.(C) -> C = ReceiveChannel<E>::toChannel
        // Receiver and argument are null because the resumed call takes its state from this
        // continuation.
        return (toChannel as (ReceiveChannel<E>?, C?, Continuation<Any?>) -> Any?)(null, null, this)
    }
}

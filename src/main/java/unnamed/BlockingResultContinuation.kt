/*
 * Records a coroutine's completion result so that a thread can wait on this object until it
 * arrives.
 */
package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class BlockingResultContinuation : Continuation<Unit> {
    var result: Result<Unit>? = null

    override val context: CoroutineContext
        get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<Unit>) {
        // Setting and notifying under one monitor lets woken waiters see result already set.
        synchronized(this) {
            this.result = result
            (this as Object).notifyAll() // notify when result is available
        }
    }
}

/*
 * Scoped coroutine tied to a thread that parks until the coroutine completes. afterCompletion
 * unparks that thread, going through the installed time source when there is one.
 */
package unnamed

import java.util.concurrent.locks.LockSupport

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.AbstractTimeSource
import kotlinx.coroutines.EventLoop
import kotlinx.coroutines.timeSource

class BlockingCoroutine<T>(
    parentContext: CoroutineContext,
    private val thread: Thread,
    private val eventLoop: EventLoop?
) : AbstractCoroutine<T>(parentContext, true, true) {

    override val isScopedCoroutine: Boolean get() = true

    override fun afterCompletion(state: Any?) {
        val thread = this.thread
        // When completion runs on the waiting thread itself, that thread is running and not
        // parked, so no unpark is needed.
        if (Thread.currentThread() != thread) {
            // wake the blocked thread, through the time source when one is installed
            val source: AbstractTimeSource? = timeSource
            if (source == null) LockSupport.unpark(thread) else source.unpark(thread)
        }
    }
}

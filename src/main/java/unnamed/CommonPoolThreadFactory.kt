/*
 * Creates daemon threads named with the next value of the shared counter; a counter starting at 0
 * yields CommonPool-worker-1 first.
 */
package unnamed

import java.util.concurrent.ThreadFactory
import java.util.concurrent.atomic.AtomicInteger

class CommonPoolThreadFactory(private val counter: AtomicInteger) : ThreadFactory {
    override fun newThread(runnable: Runnable?): Thread {
        val threadName = "CommonPool-worker-" + counter.incrementAndGet()
        return Thread(runnable, threadName).apply { isDaemon = true }
    }
}

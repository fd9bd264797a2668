/*
 * Wraps a Runnable as a node of a kotlinx ThreadSafeHeap ordered by time, with sequence breaking
 * ties; the heap maintains the heap and index fields to locate the node.
 */
package unnamed

import kotlinx.coroutines.internal.ThreadSafeHeap
import kotlinx.coroutines.internal.ThreadSafeHeapNode
import kotlin.jvm.JvmField

class TimedRunnable(
    private val block: Runnable,
    private val sequence: Long = 0L,
    @JvmField val time: Long = 0L
) : Comparable<TimedRunnable>, Runnable, ThreadSafeHeapNode {

    override fun compareTo(other: TimedRunnable): Int {
        // Equal times fall back to sequence, so at time 5, sequence 1 sorts before sequence 2.
        if (time == other.time) return sequence.compareTo(other.sequence)
        // Essentially non-overflowing Long.compare(time, other.time)
        return when {
            other.time < time -> 1
            other.time > time -> -1
            else -> 0
        }
    }

    override fun run() {
        block.run()
    }

    override var heap: ThreadSafeHeap<*>? = null

    override var index: Int = 0

    override fun toString(): String =
        "TimedRunnable(time=$time, run=$block)"
}

/*
 * Iterates unsigned longs from first toward last by a signed step. It stops only after returning a
 * value equal to last.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.collections.ULongIterator

@SinceKotlin("1.3")
class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : ULongIterator() {
    private val finalElement = last
    /**
     * The iteration is empty when the step points away from last. For example, first 5, last 2 and
     * step 1 give false.
     */
    private var hasNext = if (step > 0) first <= last else first >= last
    /**
     * A negative step becomes its two's-complement ULong, so adding it wraps around and subtracts.
     * For example, step -2 from 6 gives 4.
     */
    private val step = step.toULong()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextULong(): ULong {
        val value = next
        // Reaching finalElement returns it once and clears hasNext. A later call, or any call on
        // an empty iterator, throws.
        if (value == finalElement) {
            if (!hasNext) throw kotlin.NoSuchElementException()
            hasNext = false
        }
        else {
            next += step
        }
        return value
    }
}

/*
 * Iterator over an unsigned-int progression from first toward last by a signed step. Iteration
 * stops when the current value equals last, so last must be reachable from first in whole steps.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.SinceKotlin
import kotlin.collections.UIntIterator

@SinceKotlin("1.3")
class UIntProgressionIterator(first: UInt, last: UInt, step: Int) : UIntIterator() {
    private val finalElement: UInt = last
    /**
     * The progression is empty when the step points away from last. For example, first 5u, last 3u
     * and step 1 has no elements.
     */
    private var nextExists: Boolean = if (step > 0) first.compareTo(last) <= 0 else first.compareTo(last) >= 0
    /**
     * A negative step becomes its two's-complement UInt, so adding it wraps around and moves the
     * value downward. For example, step -1 becomes 4294967295u, and 5u plus that gives 4u.
     */
    private val step: UInt = step.toUInt()
    private var nextValue: UInt = if (this.nextExists) first else last

    override fun hasNext(): Boolean {
        return nextExists
    }

    override fun nextUInt(): UInt {
        val value = this.nextValue
        // finalElement is returned once, and that call clears nextExists. Any further call throws.
        if (value == finalElement) {
            if (!nextExists) throw NoSuchElementException()
            nextExists = false
        } else {
            nextValue += step
        }
        return value
    }
}

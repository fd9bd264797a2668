/*
 * Iterates a BooleanArray from first to last element and reports running past the end as
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException
import kotlin.collections.BooleanIterator

internal class BooleanArrayIterator(private val array: BooleanArray) : BooleanIterator() {
    private var index = 0
    override fun hasNext() = index < array.size

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        }
        catch (e: ArrayIndexOutOfBoundsException) {
            // Undo the increment so a failed call leaves the position at the array's end.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}

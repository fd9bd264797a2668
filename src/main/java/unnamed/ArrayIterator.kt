/*
 * Iterates an array from front to back using a public index, and turns an out-of-range read into
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ArrayIterator<T>(@JvmField val array: Array<T>) : Iterator<T> {
    @JvmField
    var index = 0
    override fun hasNext() = index < array.size
    override fun next(): T = try {
        array[index++]
    }
    catch (e: ArrayIndexOutOfBoundsException) {
        // Undo the increment so that a failed next() leaves index at array.size.
        index--

        throw NoSuchElementException(e.message)
    }
}

/*
 * Iterates a FloatArray by index; a read past the end rolls index back to array.size and throws
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class FloatArrayIterator(val array: FloatArray) : FloatIterator() {
    var index = 0
    override fun hasNext(): Boolean = index < array.size
    override fun nextFloat(): Float {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            index--
            throw NoSuchElementException(e.message)
        }
    }
}

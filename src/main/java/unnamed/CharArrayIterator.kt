/*
 * Walks a CharArray through a public index field.
 */
package unnamed

/***
 *  An iterator over a [CharArray].
 */
class CharArrayIterator(@JvmField val array: CharArray) : CharIterator() {
    @JvmField var index = 0
    override fun hasNext() = index < array.size

    override fun nextChar(): Char {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the increment, so a failed read leaves index unchanged.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}

/*
 * Mutable list view over a delegate that translates each index with reverseElementIndex, or with
 * reversePositionIndex for inserts, and applies every read and write to the delegate, so both
 * always share contents and size.
 */
package unnamed

import kotlin.collections.AbstractMutableList

internal class ReversedMutableList<T>(
    private val delegate: MutableList<T>
) : AbstractMutableList<T>() {

    override val size: Int get() = delegate.size

    /**
     * An insert position may equal size, unlike the element indices that get, set and removeAt
     * take.
     */
    override fun add(index: Int, element: T) {
        delegate.add(reversePositionIndex(index), element)
    }

    override fun clear() {
        delegate.clear()
    }

    override fun removeAt(index: Int): T {
        return delegate.removeAt(reverseElementIndex(index))
    }

    override fun set(index: Int, element: T): T {
        return delegate.set(reverseElementIndex(index), element)
    }

    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }
}

/*
 * List view that shares delegate's size; each get maps its index through reverseElementIndex
 * first.
 */
package unnamed

import kotlin.collections.AbstractList

internal open class ReversedList<T>(private val delegate: List<T>) : AbstractList<T>() {
    override val size: Int get() = delegate.size
    override fun get(index: Int): T {
        return delegate[reverseElementIndex(index)]
    }
}

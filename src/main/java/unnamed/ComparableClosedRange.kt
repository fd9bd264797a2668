/*
 * Closed range over comparable values in which all empty ranges equal one another and hash to -1.
 * Non-empty ranges compare by both bounds, so 5..1 equals 9..2.
 */
package unnamed

import kotlin.ranges.ClosedRange

open class ComparableClosedRange<T : Comparable<T>>(
  override val start: T,
  override val endInclusive: T
) : ClosedRange<T> {

  override fun equals(other: Any?): Boolean {
    return other is ComparableClosedRange<*> && (isEmpty() && other.isEmpty() ||
        start == other.start && endInclusive == other.endInclusive)
  }

  override fun hashCode(): Int {
    return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
  }

  override fun toString(): String {
    return "$start..$endInclusive"
  }
}

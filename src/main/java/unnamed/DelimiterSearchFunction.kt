package unnamed

import kotlin.jvm.internal.Lambda

/** Finds the next delimiter at or after the given index and returns its position and length. */
class DelimiterSearchFunction(private val delimiters: List<String>, private val ignoreCase: Boolean) : Lambda<Pair<Int, Int>?>(2), Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(str: CharSequence, index: Int): Pair<Int, Int>? {
        // Returns null if no delimiter follows index. Ties at one position go to the
        // earliest-listed delimiter.
        return str.findAnyOf(delimiters, index, ignoreCase)?.let { mr -> mr.first to mr.second.length }
    }
}

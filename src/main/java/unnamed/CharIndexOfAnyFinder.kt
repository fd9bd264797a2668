/*
 * Searches a char sequence, from a start index onward, for the first occurrence of any listed
 * char, with optional case-insensitive matching.
 */
package unnamed

class CharIndexOfAnyFinder(
    private val chars: CharArray,
    private val ignoreCase: Boolean
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override operator fun invoke(str: CharSequence, start: Int): Pair<Int, Int>? {
        val index = str.indexOfAny(chars, start, ignoreCase)
        // A hit always covers one char, so a match gives (index, 1), and a negative index gives
        // null.
        return if (index < 0) null else Pair(index, 1)
    }
}

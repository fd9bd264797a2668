/*
 * Function that ignores its argument and always returns the long given at construction.
 */
package unnamed

class ConstantLongLambda(private val value: Long) : (Any?) -> Long {
    override fun invoke(input: Any?): Long = value
}

/*
 * Stateless function object pairing its two arguments, in order, as a Pair.
 */
package unnamed

object ToPairFunction : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Pair<Any?, Any?> = p1 to p2
}

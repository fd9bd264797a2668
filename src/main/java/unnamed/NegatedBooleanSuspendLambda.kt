/*
 * Wraps a suspend predicate into one returning its negation.
 */
package unnamed

fun negatedBoolean(block: suspend (Any?) -> Boolean): suspend (Any?) -> Boolean = { value -> !block(value) }

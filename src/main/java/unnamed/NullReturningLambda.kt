/*
 * A shared lambda taking no arguments that always returns null.
 */
package unnamed

val ADAPT_NULLABLE_NULL: () -> Any? = { null }

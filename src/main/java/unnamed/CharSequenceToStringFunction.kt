/*
 * Stateless RxJava mapper that turns each CharSequence into its String form.
 */
package unnamed

import io.reactivex.functions.Function

object CharSequenceToStringFunction : Function<CharSequence, String> {
    override fun apply(source: CharSequence): String = source.toString()
}

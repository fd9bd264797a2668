package unnamed

import io.reactivex.functions.Function

/**
 * The search text as a String (CharSequenceToStringFunction).
 */
object TextChangeMapper {
    val mapper: Function<CharSequence, String> = CharSequenceToStringFunction
}

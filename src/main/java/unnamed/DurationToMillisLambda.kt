/*
 * Wraps a function that returns a Duration so it returns milliseconds instead, converting each
 * result with toDelayMillis from the coroutines library.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlin.time.ExperimentalTime::class)

package unnamed

import kotlin.time.Duration
import kotlinx.coroutines.toDelayMillis

internal class DurationToMillisLambda<T>(private val function: Function1<T, Duration>) : Function1<T, Long> {
    override fun invoke(p1: T): Long = function(p1).toDelayMillis()
}

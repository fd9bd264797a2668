/*
 * Suspends the calling coroutine for the given number of milliseconds.
 */
package unnamed

import kotlinx.coroutines.delay

private suspend fun delayTask(delayMillis: Long) = delay(delayMillis)

/*
 * Retry decision for a flow. It gives up once the attempt count p3 reaches maxAttempts, and
 * otherwise asks predicate about the cause.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class FlowRetryPredicate(
  val maxAttempts: Long,
  val predicate: suspend (cause: Throwable) -> Boolean
) : suspend (FlowCollector<*>, Throwable, Long) -> Boolean {
  override suspend fun invoke(
    p1: FlowCollector<*>,
    p2: Throwable,
    p3: Long
  ): Boolean = if (p3 >= maxAttempts) {
    // With maxAttempts 3, attempts 0 to 2 consult predicate, and attempt 3 or later returns false
    // here.
    false
  } else {
    predicate.invoke(p2)
  }
}

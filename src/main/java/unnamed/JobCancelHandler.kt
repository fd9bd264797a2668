/*
 * Completion callback that cancels the given job for any throwable it receives, or for null.
 */
package unnamed

import java.util.concurrent.Executor

import kotlinx.coroutines.Job

class JobCancelHandler(
  private val executor: Executor,
  private val job: Job
) : Function1<Throwable?, Unit> {
  override fun invoke(p1: Throwable?) {
    job.cancel()
  }
}

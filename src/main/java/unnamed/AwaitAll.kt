package unnamed

import kotlin.coroutines.resume
import kotlinx.atomicfu.atomic
import kotlinx.coroutines.CancelHandler
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.JobNode
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Waits for every deferred and resumes with their results in input order, or with the first
 * exception.
 */
class AwaitAll<T>(val deferreds: Array<out Deferred<T>>) {
    /**
     * Counts deferreds not yet completed normally; the node that brings it to zero builds the
     * result list.
     */
    private val notCompletedCount = atomic(deferreds.size)

    suspend fun await(): List<T> = suspendCancellableCoroutine { cont ->
        // Create nodes for each deferred and start them
        val nodes = Array(deferreds.size) { i ->
            val deferred = deferreds[i]
            // Lazy deferreds are started here; otherwise they would never complete.
            deferred.start()
            AwaitAllNode(cont).apply { handle = deferred.invokeOnCompletion(this) }
        }
        val disposer = DisposeHandlersOnCancel(nodes)
        // now we installed disposer on each node, but that might be too late, so
        // we check isCompleted and dispose them all again if it is already completed.
        nodes.forEach { it.setDisposer(disposer) }
        // If a deferred already resumed the continuation during setup, the handlers are removed
        // now; otherwise they are removed on cancellation.
        if (cont.isCompleted) disposer.disposeAll() else cont.invokeOnCancellation(disposer)
    }

    inner class AwaitAllNode(val continuation: CancellableContinuation<List<T>>) : JobNode() {
        lateinit var handle: DisposableHandle
        private var _disposer = atomic<DisposeHandlersOnCancel?>(null)

        fun setDisposer(value: DisposeHandlersOnCancel) {
            _disposer.value = value
        }

        override fun invoke(cause: Throwable?) {
            if (cause != null) {
                // completing with exception
                val token = continuation.tryResumeWithException(cause)
                if (token != null) {
                    continuation.completeResume(token)
                    // After resuming with an error, the handlers still installed on the other
                    // deferreds are removed.
                    _disposer.value?.disposeAll() // volatile read disposer after complete
                }
            } else {
                // decrement completed count when completed normally
                if (notCompletedCount.decrementAndGet() == 0) {
                    // all completed normally -- create the list of results
                    val results = ArrayList<T>(deferreds.size)
                    // Every deferred has completed normally at this point, so getCompleted returns
                    // a value for each.
                    for (deferred in deferreds) results.add(deferred.getCompleted())
                    continuation.resume(results)
                }
            }
        }
    }

    inner class DisposeHandlersOnCancel(val nodes: Array<AwaitAllNode>) : CancelHandler() {
        fun disposeAll() {
            nodes.forEach { it.handle.dispose() }
        }

        override fun invoke(cause: Throwable?) {
            disposeAll()
        }

        override fun toString(): String = "DisposeHandlersOnCancel[$nodes]"
    }
}

/*
 * LiveData observer that does no comparison itself. For every new value, it schedules a
 * DistinctUpdateRunnable on the given executor, carrying the shared old-value holder and the
 * mediator.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.Executor
import kotlin.jvm.internal.Ref

class DistinctChangeObserver(
    private val executor: Executor,
    private val old: Ref.ObjectRef<Any?>,
    private val areEqual: Function2<Any?, Any?, Any?>,
    private val distinctMediator: MediatorLiveData<Any?>,
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The comparator's result counts as equal only when it is exactly true. Null or any other
        // value means not equal.
        executor.execute(DistinctUpdateRunnable(old, { a: Any?, b: Any? -> areEqual(a, b) == true }, value, distinctMediator))
    }
}

/*
 * Records each new A in the shared lastA holder, clears the result when A is null, and emits
 * combiner(A, lastB) only once lastB is also non-null.
 */
package unnamed

import kotlin.jvm.internal.Ref

class CombineLatestObserver2(val lastA: Ref.ObjectRef<Any>, val lastB: Ref.ObjectRef<Any>, val result: androidx.lifecycle.MediatorLiveData<Any>, val combiner: Function2<Any, Any, Any>) : androidx.lifecycle.Observer<Any?> {
    override fun onChanged(availableA: Any?) {
        lastA.element = availableA
        val availableB = lastB.element
        if (availableA == null) {
            // The check avoids re-emitting null to observers when the result is already cleared.
            if (result.getValue() != null) result.setValue(null)
            return
        }
        if (availableB == null) return
        result.setValue(combiner.invoke(availableA, availableB))
    }
}

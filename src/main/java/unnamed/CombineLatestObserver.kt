/*
 * Observer that records each second value and sets the mediator to func(first, second) when both
 * values are non-null. A null second value clears any existing result.
 */
package unnamed

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import kotlin.jvm.internal.Ref

class CombineLatestObserver(
	val lastB: Ref.ObjectRef<Any?>,
	val lastA: Ref.ObjectRef<Any?>,
	val liveData: MediatorLiveData<Any?>,
	val func: (Any?, Any?) -> Any?
) : Observer<Any?> {
	override fun onChanged(b: Any?) {
		lastB.element = b
		val a = lastA.element

		when {
			b == null && liveData.value != null -> liveData.value = null
			a != null && b != null -> liveData.value = func(a, b)
		}
	}
}

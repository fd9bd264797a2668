package unnamed

import androidx.lifecycle.MediatorLiveData

import com.chuckerteam.chucker.internal.support.a_3

import kotlin.jvm.internal.Ref

/**
 * Posts value through the mediator unless areEqual matches it to the last value held in old.
 */
class DistinctUpdateRunnable(
    private val old: Ref.ObjectRef<Any?>,
    private val areEqual: (Any?, Any?) -> Boolean,
    private val value: Any?,
    private val distinctMediator: MediatorLiveData<Any?>
) : Runnable {
    override fun run() {
        val element = old.element
        // Post only the first value or one that differs from the last posted value
        if (element === a_3 || !areEqual(element, value)) {
            // Stored before posting so the next run compares against this value.
            old.element = value
            distinctMediator.postValue(value)
        }
    }
}

/*
 * LiveData observer that fills the Chucker throwable screen from a RecordedThrowable: the toolbar
 * title, tag, class, message and stack trace text.
 */
package unnamed

import androidx.lifecycle.Observer
import com.chuckerteam.chucker.internal.data.entity.RecordedThrowable
import com.chuckerteam.chucker.internal.ui.throwable.ThrowableActivity

class ThrowableObserver(private val activity: ThrowableActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast throws if the LiveData emits anything other than a RecordedThrowable, including
        // null.
        val throwableWrapper = value as RecordedThrowable
        val binding = activity.errorBinding
        binding.toolbarTitle.text = activity.a(throwableWrapper)

        binding.throwableItem.tag.text = throwableWrapper.tag
        binding.throwableItem.clazz.text = throwableWrapper.clazz
        binding.throwableItem.message.text = throwableWrapper.message
        binding.throwableStacktrace.text = throwableWrapper.content
    }
}

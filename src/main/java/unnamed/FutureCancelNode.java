/*
 * Coroutine job node that cancels the held Future, without interrupting it, when the job completes
 * with a throwable. Normal completion leaves the future untouched.
 */
package unnamed;

import java.util.concurrent.Future;

import kotlin.Unit;

import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FutureCancelNode extends JobNode {
    @NotNull
    public final Future<?> future;

    public FutureCancelNode(@NotNull Future<?> future) {
        this.future = future;
    }

    @Override
    public void invoke(@Nullable Throwable t) {
        if (t != null) future.cancel(false);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }
}

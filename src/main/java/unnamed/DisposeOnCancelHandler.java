/*
 * Kotlin coroutine cancel handler that releases a DisposableHandle when invoked; both invoke
 * overloads end in handle.dispose().
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisposeOnCancelHandler extends CancelHandler {
    @NotNull
    public final DisposableHandle handle;

    public DisposeOnCancelHandler(@NotNull DisposableHandle handle) {
        this.handle = handle;
    }

    /**
     * Bridge for callers using the generic function form; a non-null argument that is not a
     * Throwable throws ClassCastException at the cast, and Unit is returned.
     */
    @Override
    public Object invoke(Object cause) {
        this.invoke((Throwable) cause);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public String toString() {
        return Utils.newStringBuilder("DisposeOnCancel[").append(this.handle).append(']').toString();
    }

    /**
     * The cause is ignored, so dispose runs the same with or without one.
     */
    @Override
    public void invoke(@Nullable Throwable cause) {
        this.handle.dispose();
    }
}

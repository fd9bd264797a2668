/*
 * Wraps a Kotlin CoroutineDispatcher as a plain java.util.concurrent.Executor, so Java code that
 * expects an Executor can run tasks on that dispatcher; toString reports the dispatcher's own
 * description.
 */
package unnamed;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmField;

import kotlinx.coroutines.CoroutineDispatcher;

import org.jetbrains.annotations.NotNull;

public final class CoroutineExecutor implements Executor {
    @JvmField
    @NotNull
    public final CoroutineDispatcher dispatcher;

    public CoroutineExecutor(@NotNull CoroutineDispatcher coroutineDispatcher) {
        this.dispatcher = coroutineDispatcher;
    }

    @Override // java.util.concurrent.Executor
    public void execute(@NotNull Runnable runnable) {
        // EmptyCoroutineContext is passed because a bare Runnable carries no coroutine context of
        // its own.
        this.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, runnable);
    }

    @Override // java.lang.Object
    @NotNull
    public String toString() {
        return this.dispatcher.toString();
    }
}

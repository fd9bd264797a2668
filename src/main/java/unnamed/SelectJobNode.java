/*
 * Job completion handler that finishes a select clause once the job completes. When called with
 * the completion cause, it calls trySelect on the select instance. Only if that succeeds does it
 * pass the instance and block to the job's selectAwaitCompletion.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.JobNode;
import kotlinx.coroutines.selects.SelectInstance;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SelectJobNode<T, R> extends JobNode {
    @NotNull
    public final Function2<T, Continuation<? super R>, Object> selectBlock;
    @NotNull
    public final SelectInstance<R> selectInstance;

    /**
     * Forwards the untyped call to the Throwable overload and always returns Unit.
     */
    @Override
    public Object invoke(Object o) {
        invoke((Throwable) o);
        return Unit.INSTANCE;
    }

    @Override
    public void invoke(@Nullable Throwable cause) {
        if (this.selectInstance.trySelect()) {
            getJob().selectAwaitCompletion$kotlinx_coroutines_core(this.selectInstance, this.selectBlock);
        }
    }

    public SelectJobNode(@NotNull SelectInstance<? super R> selectInstance, @NotNull Function2<? super T, ? super Continuation<? super R>, ? extends Object> selectBlock) {
        this.selectInstance = (SelectInstance<R>) selectInstance;
        this.selectBlock = (Function2<T, Continuation<? super R>, Object>) (Function2) selectBlock;
    }
}

/*
 * A chained future that waits for inputFuture, passes its value to an AsyncFunction, and completes
 * with the outcome of the future that function returns. run() does this work: it blocks on the
 * input, stores the second future in transformedFuture and, through a listener, copies its value,
 * cancellation or failure into this future via the completer b or a(...). cancel() spreads
 * cancellation to both inner futures, interruptQueue passes the interrupt flag to run() when
 * cancel lands mid-run, and completedLatch lets get() wait until run() has returned.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.FutureChain;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class TransformAsyncFuture<I, O> extends FutureChain<O> implements Runnable {
    @Nullable
    public AsyncFunction<? super I, ? extends O> function;
    @Nullable
    public ListenableFuture<? extends I> inputFuture;
    /**
     * volatile because run(), the output listener, cancel() and get() read or write it on
     * different threads; it is nulled once the output is done.
     */
    @Nullable
    public volatile ListenableFuture<? extends O> transformedFuture;
    /**
     * Capacity one; holds the interrupt flag queued by a successful cancel().
     */
    public final BlockingQueue<Boolean> interruptQueue = new LinkedBlockingQueue<>(1);
    /**
     * Counted down once at the end of run(), including early returns and failures.
     */
    public final CountDownLatch completedLatch = new CountDownLatch(1);

    /**
     * Both arguments must be non-null, or checkNotNull throws NullPointerException.
     */
    public TransformAsyncFuture(@NonNull AsyncFunction<? super I, ? extends O> function, @NonNull ListenableFuture<? extends I> inputFuture) {
        this.function = Preconditions.checkNotNull(function);
        this.inputFuture = Preconditions.checkNotNull(inputFuture);
    }

    /**
     * Blocks until an element arrives, swallowing interrupts while waiting and setting the
     * thread's interrupt status again before returning.
     */
    public final <E> E takeUninterruptibly(@NonNull BlockingQueue<E> queue) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return queue.take();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Returns false and touches nothing when super.cancel fails, for example when the future is
     * already done; otherwise both inner futures get the same flag, and either may already be
     * null.
     */
    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        if (super.cancel(mayInterruptIfRunning)) {
            // Hand the interrupt flag to run(), which cancels the output future if it is created later
            boolean interrupted = false;
            try {
                while (true) {
                    try {
                        this.interruptQueue.put(mayInterruptIfRunning);
                        break;
                    } catch (InterruptedException e) {
                        interrupted = true;
                    }
                }
            } finally {
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
            ListenableFuture<? extends I> inputFuture = this.inputFuture;
            if (inputFuture != null) {
                inputFuture.cancel(mayInterruptIfRunning);
            }
            ListenableFuture<? extends O> transformedFuture = this.transformedFuture;
            if (transformedFuture != null) {
                transformedFuture.cancel(mayInterruptIfRunning);
            }

            return true;
        } else {
            return false;
        }
    }



    /**
     * Waits in stages: an input failure is thrown by inputFuture.get(), then the end of run() is
     * awaited, then the output future, and only then super.get() gives the result.
     */
    @Override
    @Nullable
    public O get() throws InterruptedException, ExecutionException {
        if (!this.isDone()) {
            ListenableFuture<? extends I> inputFuture = this.inputFuture;
            if (inputFuture != null) {
                inputFuture.get();
            }

            this.completedLatch.await();
            ListenableFuture<? extends O> transformedFuture = this.transformedFuture;
            if (transformedFuture != null) {
                transformedFuture.get();
            }
        }

        return super.get();
    }

    /**
     * Converts the budget to nanoseconds and spends it across the stages: with 1 s, an input
     * taking 300 ms leaves 700 ms for the latch, and 200 ms there leaves 500 ms for the output.
     * Math.max keeps a measured gap from adding time back.
     */
    @Override
    @Nullable
    public O get(long timeout, @NonNull TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        if (!this.isDone()) {
            if (unit != TimeUnit.NANOSECONDS) {
                timeout = unit.toNanos(timeout);
                unit = TimeUnit.NANOSECONDS;
            }
            long elapsedTime;
            ListenableFuture<? extends I> inputFuture = this.inputFuture;
            if (inputFuture != null) {
                elapsedTime = System.nanoTime();
                inputFuture.get(timeout, unit);
                timeout -= Math.max(0L, System.nanoTime() - elapsedTime);
            }

            elapsedTime = System.nanoTime();
            // If run() has not returned within the remaining time, TimeoutException is thrown even
            // when the input is already done.
            if (!this.completedLatch.await(timeout, unit)) {
                throw new TimeoutException();
            } else {
                timeout -= Math.max(0L, System.nanoTime() - elapsedTime);
                ListenableFuture<? extends O> transformedFuture = this.transformedFuture;
                if (transformedFuture != null) {
                    transformedFuture.get(timeout, unit);
                }

                return super.get(timeout, unit);
            }
        } else {
            return super.get(timeout, unit);
        }
    }

    /**
     * Blocks until the input is done, ignoring interrupts; a cancelled input cancels this future
     * without interruption, and a failed input hands its cause to a(...).
     */
    @Override
    public void run() {
        try {
            I input;
            try {
                input = Futures.getUninterruptibly(this.inputFuture);
            } catch (CancellationException e) {
                this.cancel(false);
                return;
            } catch (ExecutionException e) {
                this.a(e.getCause());
                return;
            }
            // function runs on this thread; an exception it throws is caught by the outer handlers
            // below.
            final ListenableFuture<? extends O> outputFuture = this.function.apply(input);
            this.transformedFuture = outputFuture;
            // If cancel() came first, the listener is skipped and the output is cancelled instead;
            // takeUninterruptibly then waits if cancel() has set the state but not yet queued its
            // flag.
            if (!this.isCancelled()) {
                outputFuture.addListener(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the thread that completes the output; its value, cancellation or
                        // cause is copied into this future, and transformedFuture is cleared in
                        // every case.
                        try {
                            O output = Futures.getUninterruptibly(outputFuture);
                            CallbackToFutureAdapter.Completer<O> completer = TransformAsyncFuture.this.b;
                            if (completer != null) {
                                completer.set(output);
                            }
                        } catch (CancellationException e) {
                            TransformAsyncFuture.this.cancel(false);
                        } catch (ExecutionException e) {
                            TransformAsyncFuture.this.a(e.getCause());
                        } finally {
                            TransformAsyncFuture.this.transformedFuture = null;
                        }
                    }
                }, CameraXExecutors.directExecutor());
                return;
            }
            // Cancelled meanwhile: pass the interrupt flag given to cancel() on to the output future
            outputFuture.cancel(takeUninterruptibly(this.interruptQueue));
            this.transformedFuture = null;
        } catch (UndeclaredThrowableException e) {
            this.a(e.getCause());
        } catch (Exception e) {
            // Any other exception, and likewise an Error below, goes straight to the completer
            // read from b, if one is set.
            CallbackToFutureAdapter.Completer<O> completer = this.b;
            if (completer != null) {
                completer.setException(e);
            }
        } catch (Error e) {
            CallbackToFutureAdapter.Completer<O> completer = this.b;
            if (completer != null) {
                completer.setException(e);
            }
        } finally {
            // Drops this future's references to function and inputFuture; the countdown comes
            // last, so get() callers wake only after every write above.
            this.function = null;
            this.inputFuture = null;
            this.completedLatch.countDown();
        }
    }
}

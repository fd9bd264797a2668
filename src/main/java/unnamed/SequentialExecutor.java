/*
 * Runs tasks one at a time, in submission order, on top of another executor. Tasks go into a
 * shared deque, and a drainer runnable handed to the delegate polls and runs them one by one. A
 * drainer that starts while another is draining returns at once. The state field, guarded by the
 * queue's lock, follows the drainer: 1 idle, 2 just submitted, 3 submitted but not started, 4
 * draining.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.camera.core.Logger;
import androidx.core.util.Preconditions;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class SequentialExecutor implements Executor {
    public final Executor delegate;
    /**
     * The same drainer instance is handed to the delegate for every submission.
     */
    public final SequentialDrainRunnable drainer = new SequentialDrainRunnable();
    @GuardedBy("mQueue")
    public final Deque<Runnable> queue = new ArrayDeque<>();
    @GuardedBy("mQueue")
    public long runCount = 0;
    @GuardedBy("mQueue")
    public int state = 1;

    public SequentialExecutor(Executor executor) {
        this.delegate = (Executor) Preconditions.checkNotNull(executor);
    }

    @Override
    public void execute(final Runnable task) {
        Preconditions.checkNotNull(task);
        long startRunCount;
        Runnable wrapped;
        synchronized (this.queue) {
            // A drainer that is pending (3) or already draining (4) will poll this task, so adding
            // it to the queue is enough and no new submission is made.
            if (this.state == 4 || this.state == 3) {
                this.queue.add(task);
                return;
            }
            startRunCount = this.runCount;
            // A fresh wrapper per call lets removeLastOccurrence remove exactly this submission,
            // even if the same task was queued more than once.
            wrapped = new Runnable() {
                @Override
                public void run() {
                    task.run();
                }
            };
            this.queue.add(wrapped);
            this.state = 2;
        }
        try {
            // Called outside the lock; the delegate may run the drainer on this thread or on
            // another one.
            this.delegate.execute(this.drainer);
        } catch (RuntimeException | Error t) {
            synchronized (this.queue) {
                // A throwable other than RejectedExecutionException is always rethrown. A
                // rejection is rethrown only when this submission's wrapper was still queued and
                // has now been removed, so the caller learns the task will not run.
                boolean removed = (this.state == 1 || this.state == 2) && this.queue.removeLastOccurrence(wrapped);
                // A rejected task that was already taken from the queue is silently dropped
                if (!(t instanceof RejectedExecutionException) || removed) {
                    throw t;
                }
            }
            return;
        }
        // Any state other than 2 means a drainer has already started or finished, so there is no
        // pending mark to set.
        if (this.state != 2) {
            return;
        }
        synchronized (this.queue) {
            // An unchanged runCount means the submitted drainer has not started yet, so the state
            // becomes 3 and later execute calls only enqueue.
            if (this.runCount == startRunCount && this.state == 2) {
                this.state = 3;
            }
        }
    }

    public final class SequentialDrainRunnable implements Runnable {

        public final void drainQueue() {
            boolean started = false;
            boolean interrupted = false;
            try {
                while (true) {
                    Runnable runnable;
                    synchronized (SequentialExecutor.this.queue) {
                        // The executor is claimed once per drain: if state is already 4, another
                        // drainer owns the queue and this one exits; otherwise it increments
                        // runCount and takes state 4.
                        if (!started) {
                            if (SequentialExecutor.this.state == 4) {
                                return;
                            }
                            SequentialExecutor.this.runCount += 1L;
                            SequentialExecutor.this.state = 4;
                            started = true;
                        }
                        runnable = SequentialExecutor.this.queue.poll();
                        // The queue is found empty under the same lock execute uses, so a task
                        // added after this point sees state 1 and submits a new drainer.
                        if (runnable == null) {
                            SequentialExecutor.this.state = 1;
                            return;
                        }
                    }
                    // Thread.interrupted clears the flag before each task, so one task's interrupt
                    // does not carry into the next task, and the interrupt is remembered for the
                    // finally block.
                    interrupted |= Thread.interrupted();
                    try {
                        runnable.run();
                    } catch (RuntimeException e) {
                        Logger.e("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                    }
                }
            } finally {
                // Restore the interrupt flag cleared while running tasks
                if (interrupted) {
                    Thread.currentThread().interrupt();
                }
            }
        }

        @Override
        public void run() {
            try {
                drainQueue();
            } catch (Error e) {
                synchronized (SequentialExecutor.this.queue) {
                    // On an Error the state goes back to 1, so later execute calls submit a new
                    // drainer instead of queueing behind one that has stopped.
                    SequentialExecutor.this.state = 1;
                }
                throw e;
            }
        }
    }
}

/*
 * Runs camera tasks on a ThreadPoolExecutor that starts with one thread and can be resized to the
 * number of available camera IDs. Every task goes through execute, which forwards it to the
 * current pool while holding executorLock. That keeps a submission from interleaving with
 * updateThreadPoolSize replacing a shut-down pool. Threads from every instance come from one
 * static factory.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.camera.core.impl.CameraFactory;
import androidx.core.util.Preconditions;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class CameraThreadPoolExecutor implements Executor {
    /**
     * The counter is static, so thread names CameraX-core_camera_0, _1 and so on keep counting
     * across all instances and pools.
     */
    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger threadCounter = new AtomicInteger(0);

        @Override // java.util.concurrent.ThreadFactory
        public Thread newThread(@NonNull Runnable runnable) {
            Thread thread = new Thread(runnable);
            thread.setName(String.format(Locale.US, "CameraX-core_camera_%d", Integer.valueOf(this.threadCounter.getAndIncrement())));
            return thread;
        }
    };
    public final Object executorLock;
    @GuardedBy("mExecutorLock")
    @NonNull
    public ThreadPoolExecutor executor;

    public static ThreadPoolExecutor createExecutor() {
        // Core and maximum sizes are both 1 and the queue is unbounded, so tasks run one at a time
        // in submission order until the pool is resized.
        return new ThreadPoolExecutor(1, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue(), threadFactory);
    }

    public CameraThreadPoolExecutor() {
        Object obj = new Object();
        this.executorLock = obj;
        synchronized (obj) {
            this.executor = createExecutor();
        }
    }

    public void updateThreadPoolSize(@NonNull CameraFactory cameraFactory) {
        ThreadPoolExecutor threadPoolExecutor;
        Preconditions.checkNotNull(cameraFactory);
        synchronized (this.executorLock) {
            if (this.executor.isShutdown()) {
                this.executor = createExecutor();
            }
            threadPoolExecutor = this.executor;
        }
        // For example, two camera IDs give a pool of 2, and zero IDs still give 1. The maximum is
        // set before the core so the core never exceeds it while the pool grows.
        int max = Math.max(1, cameraFactory.getAvailableCameraIds().size());
        threadPoolExecutor.setMaximumPoolSize(max);
        threadPoolExecutor.setCorePoolSize(max);
    }

    @Override // java.util.concurrent.Executor
    public void execute(@NonNull Runnable runnable) {
        Preconditions.checkNotNull(runnable);
        synchronized (this.executorLock) {
            this.executor.execute(runnable);
        }
    }
}

/*
 * Tracks resources currently in use, keyed by Key, through weak references, so an in-use
 * EngineResource can be collected while its key stays mapped. activate records a resource under
 * its key, replacing and disabling any older reference for that key. cleanupActiveReference drops
 * a reference from the map and, when that reference kept the underlying resource, wraps the
 * resource again and passes it to the listener. The map is guarded by this object's lock, and a
 * background thread started in the constructor runs a ResourceCleaner that shares this object's
 * reference queue.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Contains all the resources for a particular {@link Key} that are actively being used.
 */
public final class ActiveResources {

    /**
     * Passed to every new reference; when false, no reference keeps its underlying resource, so
     * cleanup never hands anything back.
     */
    public final boolean activeResourceRetentionAllowed;
    public final Executor cleanupExecutor;
    @VisibleForTesting
    public final Map<Key, ResourceWeakReference> activeResources;

    /**
     * The garbage collector enqueues each ResourceWeakReference here once its EngineResource has
     * been collected.
     */
    public final ReferenceQueue<EngineResource<?>> resourceQueue;

    public EngineResource.ResourceListener listener;

    public volatile boolean shutdown;

    public ActiveResources(boolean activeResourceRetentionAllowed) {
        // A single-thread executor, so at most one cleanup task runs at a time, on a thread with a
        // fixed name.
        ExecutorService monitorClearedResourcesExecutor = Executors.newSingleThreadExecutor(
                new ThreadFactory() {
                    @Override
                    public Thread newThread(@NonNull final Runnable r) {
                        return new Thread(
                                new Runnable() {
                                    @Override
                                    public void run() {
                                        // Background priority keeps the cleanup thread from
                                        // competing with the UI thread.
                                        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                                        r.run();
                                    }
                                },

                                "glide-active-resources");
                    }
                });
        this.activeResources = new HashMap<>();
        this.resourceQueue = new ReferenceQueue<>();
        this.activeResourceRetentionAllowed = activeResourceRetentionAllowed;
        this.cleanupExecutor = monitorClearedResourcesExecutor;
        // Runs once per instance, starting as soon as the constructor finishes, and is given this
        // object so it can reach the queue and the map.
        cleanupExecutor.execute(new ResourceCleaner(this));
    }

    /**
     * Synchronized because cleanupActiveReference also changes the map and can be reached from the
     * cleanup thread.
     */
    public synchronized void activate(Key key, EngineResource<?> resource) {
        ResourceWeakReference toPut =
                new ResourceWeakReference(
                        key, resource, resourceQueue, activeResourceRetentionAllowed);

        //将资源请求添加到活动引用图中
        ResourceWeakReference removed = activeResources.put(key, toPut);
        //如果返回值removed不是null,说明该key已经有对应的引用图,则该引用图失效
        if (removed != null) {
            // Dropping the kept resource makes a later cleanupActiveReference on this stale
            // reference return early instead of handing the resource back; clear() removes the
            // referent, so the collector will not enqueue it.
            removed.resource = null;
            removed.clear();
        }
    }

    public void cleanupActiveReference(@NonNull ResourceWeakReference ref) {
        Resource<?> resource;
        // The map removal and the read of the kept resource happen under the lock, while the
        // listener callback below runs outside it.
        synchronized (this) {
            activeResources.remove(ref.key);
            //根据引用资源的获取到其缓存键是否可缓存再进行后续操作
            resource = ref.resource;
            // Example: a reference built with retention disallowed has a null resource, so cleanup
            // only removes it from the map.
            if (!ref.isCacheable || resource == null) {
                return;
            }
        }
        // The kept resource is wrapped again as memory-cacheable and not recyclable under the same
        // key; listener must already be set by this point.
        EngineResource<?> newResource =
                new EngineResource<>(resource, true /*isMemoryCacheable*/, false /*isRecyclable*/, ref.key, listener);
        listener.onResourceReleased(ref.key, newResource);
    }

    @VisibleForTesting
    public static final class ResourceWeakReference extends WeakReference<EngineResource<?>> {
        public final Key key;
        public final boolean isCacheable;

        @Nullable
        public Resource<?> resource;

        /**
         * The resource is kept only when the referent is cacheable and retention is allowed,
         * otherwise it stays null; a null key makes checkNotNull throw.
         */
        public ResourceWeakReference(
                @NonNull Key key,
                @NonNull EngineResource<?> referent,
                @NonNull ReferenceQueue<? super EngineResource<?>> queue,
                boolean isActiveResourceRetentionAllowed) {
            super(referent, queue);
            this.key = Preconditions.checkNotNull(key);
            //为引用资源赋值，判断是否可以使用资源的Memory缓存，可以的话则为resource赋值给referent的resource.
            this.resource = referent.isCacheable && isActiveResourceRetentionAllowed ? Preconditions.checkNotNull(referent.resource) : null;
            isCacheable = referent.isCacheable;
        }
    }
}

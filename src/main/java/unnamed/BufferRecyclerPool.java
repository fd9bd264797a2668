/*
 * Holds shared state for pooling Jackson BufferRecycler instances: a lock object, a concurrent map
 * keyed by soft references to recyclers, and a reference queue, with one shared instance reached
 * through Holder.
 */
package unnamed;

import com.fasterxml.jackson.core.util.BufferRecycler;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.SoftReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BufferRecyclerPool {
    public final Object lock = new Object();
    public final Map<SoftReference<BufferRecycler>, Boolean> recyclerRefs = new ConcurrentHashMap<>();
    public final ReferenceQueue<BufferRecycler> referenceQueue = new ReferenceQueue<>();

    public static final class Holder {
        /**
         * The nested holder class defers creating the single pool until Holder is first accessed,
         * following Java class initialisation rules.
         */
        public static final BufferRecyclerPool instance = new BufferRecyclerPool();
    }
}

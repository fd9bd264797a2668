/*
 * Wraps a Glide resource so that recycling it can be held off while it is locked. obtain takes a
 * wrapper from a thread-safe pool and returns it locked; recycle marks it recycled but only frees
 * the inner resource and returns the wrapper to the pool once unlock has been called. unlock on an
 * already recycled wrapper finishes the deferred recycle, so either call order ends in one
 * release.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.core.util.Pools;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.util.Preconditions;
import com.bumptech.glide.util.pool.FactoryPools;
import com.bumptech.glide.util.pool.StateVerifier;

public final class LockedResource<Z> implements Resource<Z>, FactoryPools.Poolable
{
    /**
     * Holds at most 20 idle wrappers; obtain creates a new one through the factory when the pool
     * is empty.
     */
    public static final Pools.Pool<LockedResource<?>> pool;
    public final StateVerifier verifier;
    public boolean isLocked;
    public boolean isRecycled;
    public Resource<Z> resource;
    
    static {
        pool = FactoryPools.threadSafe(20, (FactoryPools.Factory<LockedResource<?>>)new FactoryPools.Factory<LockedResource<?>>() {
            @Override
            public LockedResource<?> create() {
                return new LockedResource();
            }
        });
    }
    
    public LockedResource() {
        this.verifier = StateVerifier.newInstance();
    }
    
    /**
     * Resets both flags because pooled wrappers keep the values from their last use; every wrapper
     * handed out starts locked.
     */
    @NonNull
    public static <Z> LockedResource<Z> obtain(final Resource<Z> resource) {
        final LockedResource<Z> lockedResource = (LockedResource<Z>)Preconditions.checkNotNull(LockedResource.pool.acquire());
        lockedResource.isRecycled = false;
        lockedResource.isLocked = true;
        lockedResource.resource = resource;
        return lockedResource;
    }
    
    @NonNull
    @Override
    public Z get() {
        return this.resource.get();
    }
    
    @NonNull
    @Override
    public Class<Z> getResourceClass() {
        return this.resource.getResourceClass();
    }
    
    @Override
    public int getSize() {
        return this.resource.getSize();
    }
    
    @NonNull
    @Override
    public StateVerifier getVerifier() {
        return this.verifier;
    }
    
    /**
     * Calling recycle twice throws through the verifier; while locked, only the recycled flag is
     * set and unlock performs the release.
     */
    @Override
    public void recycle() {
        synchronized (this) {
            this.verifier.throwIfRecycled();
            this.isRecycled = true;
            if (!this.isLocked) {
                this.resource.recycle();
                this.resource = null;
                LockedResource.pool.release(this);
            }
        }
    }
    
    /**
     * Must be called exactly once per obtain; a second call throws "Already unlocked".
     */
    public synchronized void unlock() {
        this.verifier.throwIfRecycled();
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                this.recycle();
            }
            return;
        }
        throw new IllegalStateException("Already unlocked");
    }
}

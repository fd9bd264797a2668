/*
 * Adapts a WorkInitializer call to SynchronizationGuard's CriticalSection interface so that the
 * call runs inside the guard's critical section. It invokes the initializer's method a and returns
 * null.
 */
package unnamed;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class WorkInitializerTask implements SynchronizationGuard.CriticalSection {
    public final WorkInitializer initializer;

    public WorkInitializerTask(WorkInitializer initializer) {
        this.initializer = initializer;
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        this.initializer.a();
        return null;
    }
}

/*
 * Packages one call to the uploader's c method, with a transport context and an attempt number, as
 * a critical section that a synchronization guard can run; execute always returns null.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadCriticalSection implements SynchronizationGuard.CriticalSection {
    public final Uploader uploader;
    public final TransportContext context;
    public final int attempt;

    @Override
    public final Object execute() {
        this.uploader.c(this.context, this.attempt);
        return null;
    }

    public UploadCriticalSection(Uploader uploader, TransportContext context, int attempt) {
        this.uploader = uploader;
        this.context = context;
        this.attempt = attempt;
    }
}

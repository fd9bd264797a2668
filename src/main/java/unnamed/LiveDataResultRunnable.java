/*
 * Runnable that delivers one LiveDataObservable.Result to the adapter's b observer. A success goes
 * to onNewData and a failure to onError. Delivery happens only while adapter.a.get() returns true
 * at run time.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.core.util.Preconditions;

public final class LiveDataResultRunnable implements Runnable {
    public final LiveDataObservable.a adapter;
    public final LiveDataObservable.Result result;

    public LiveDataResultRunnable(LiveDataObservable.a adapter, LiveDataObservable.Result result) {
        this.adapter = adapter;
        this.result = result;
    }

    @Override
    public final void run() {
        LiveDataObservable.a adapter = this.adapter;
        LiveDataObservable.Result result = this.result;
        // The check runs when the task executes, not when it is queued.
        if (adapter.a.get()) {
            if (result.completedSuccessfully()) {
                adapter.b.onNewData(result.getValue());
            } else {
                // A failed result must carry an error; a null error throws here before onError is
                // called.
                Preconditions.checkNotNull(result.getError());
                adapter.b.onError(result.getError());
            }
        }
    }
}

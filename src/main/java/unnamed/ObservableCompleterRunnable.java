/*
 * Completes a future with the current state of a LiveDataObservable. It reads the Result held in
 * the observable's field a, then either sets the completer's value or fails it with the Result's
 * error. If no Result has been set yet, the future fails with an IllegalStateException.
 */
package unnamed;

import androidx.camera.core.impl.LiveDataObservable;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

public final class ObservableCompleterRunnable implements Runnable {
    public final LiveDataObservable observable;
    public final CallbackToFutureAdapter.Completer completer;

    public ObservableCompleterRunnable(LiveDataObservable LiveDataObservable, CallbackToFutureAdapter.Completer completer) {
        this.observable = LiveDataObservable;
        this.completer = completer;
    }

    @Override
    public final void run() {
        LiveDataObservable.Result result = (LiveDataObservable.Result) this.observable.a.getValue();
        if (result == null) {
            this.completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
        } else if (result.completedSuccessfully()) {
            this.completer.set(result.getValue());
        } else {
            // A failed Result must carry an error; if it has none, this throws
            // NullPointerException and the completer is left incomplete.
            Preconditions.checkNotNull(result.getError());
            this.completer.setException(result.getError());
        }
    }
}

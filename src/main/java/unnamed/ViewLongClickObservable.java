/*
 * RxJava observable that emits a marker item each time a view is long-clicked and a predicate
 * allows it. Subscribing creates a disposable that doubles as the view's long-click listener, and
 * disposing it removes that listener. The predicate decides for each click whether the event is
 * emitted and consumed. If the predicate throws, the error goes to the observer and the
 * subscription ends.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.Callable;

public final class ViewLongClickObservable extends Observable<Object> {

    public final Callable<Boolean> predicate;

    public final View view;

    public ViewLongClickObservable(View view, Callable<Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override public void subscribeActual(Observer<? super Object> observer) {
        // Subscription must happen on the main thread; otherwise the check reports an error to the
        // observer and no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        LongClickDisposable disposable = new LongClickDisposable(view, predicate, observer);
        // onSubscribe runs before the listener is set, so the observer already holds the
        // disposable when the first event can arrive.
        observer.onSubscribe(disposable);
        // Replaces any long-click listener already on the view, including one installed by an
        // earlier subscription.
        view.setOnLongClickListener(disposable);
    }

    public static final class LongClickDisposable extends MainThreadDisposable
            implements View.OnLongClickListener {
        public final Callable<Boolean> predicate;

        public final Observer<? super Object> observer;

        public final View view;

        public LongClickDisposable(View view, Callable<Boolean> predicate, Observer<? super Object> observer) {
            this.view = view;
            this.observer = observer;
            this.predicate = predicate;
        }

        @Override
        public void onDispose() {
            view.setOnLongClickListener(null);
        }

        @Override
        public boolean onLongClick(View view) {
            // After disposal nothing is emitted and the click is left unconsumed.
            if (!isDisposed()) {
                try {
                    if (predicate.call()) {
                        observer.onNext(Notification.INSTANCE);
                        // Returning true consumes the long click; when the predicate returns false
                        // the method falls through to false, and the view treats the click as
                        // unhandled.
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    // Disposes after reporting the error, so the listener is removed and no
                    // further events reach the terminated observer.
                    dispose();
                }
            }
            return false;
        }
    }
}

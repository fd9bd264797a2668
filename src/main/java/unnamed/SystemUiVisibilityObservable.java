/*
 * RxJava observable that emits a view's system UI visibility flags each time they change. A
 * main-thread subscription installs a listener on the view that also serves as the subscriber's
 * disposable; disposing it removes the listener from the view.
 */
package unnamed;

import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class SystemUiVisibilityObservable extends Observable<Integer> {
    public final View view;

    public SystemUiVisibilityObservable(View view2) {
        this.view = view2;
    }

    @Override
    public void subscribeActual(Observer<? super Integer> observer) {
        // checkMainThread returns false off the main thread, and then no listener is installed.
        if (Preconditions.checkMainThread(observer)) {
            SystemUiVisibilityListener listener = new SystemUiVisibilityListener(this.view, observer);
            observer.onSubscribe(listener);
            // A view holds one such listener, so a second subscription replaces the first one's
            // listener.
            this.view.setOnSystemUiVisibilityChangeListener(listener);
        }
    }

    public static final class SystemUiVisibilityListener extends MainThreadDisposable implements View.OnSystemUiVisibilityChangeListener {
        public final View view;
        public final Observer<? super Integer> observer;

        public SystemUiVisibilityListener(View view2, Observer<? super Integer> observer2) {
            this.view = view2;
            this.observer = observer2;
        }

        @Override
        public void onSystemUiVisibilityChange(int visibility) {
            // Drops changes that arrive after disposal but before onDispose has cleared the
            // listener.
            if (!isDisposed()) {
                this.observer.onNext(Integer.valueOf(visibility));
            }
        }

        @Override
        public void onDispose() {
            this.view.setOnSystemUiVisibilityChangeListener(null);
        }
    }
}

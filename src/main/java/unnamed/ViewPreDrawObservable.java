/*
 * Rx observable that emits a marker item each time the view is about to draw, with a predicate
 * deciding whether that draw proceeds. Subscribing on the main thread creates a disposable that is
 * also the pre-draw listener and registers it. Disposing removes it from the view tree observer.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

import java.util.concurrent.Callable;

public final class ViewPreDrawObservable extends Observable<Object> {
    public final View view;
    public final Callable<Boolean> predicate;

    public ViewPreDrawObservable(View view, Callable<Boolean> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        PreDrawDisposable listener = new PreDrawDisposable(view, predicate, observer);
        // onSubscribe is called before registration, so the observer already holds the disposable
        // when the first pre-draw event arrives.
        observer.onSubscribe(listener);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
    }

    public static final class PreDrawDisposable extends MainThreadDisposable
            implements ViewTreeObserver.OnPreDrawListener {
        public final View view;
        public final Callable<Boolean> predicate;
        public final Observer<? super Object> observer;

        public PreDrawDisposable(View view, Callable<Boolean> predicate, Observer<? super Object> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public boolean onPreDraw() {
            if (!isDisposed()) {
                observer.onNext(Notification.INSTANCE);
                try {
                    // The predicate's answer becomes the pre-draw result, so returning false
                    // cancels the current draw pass.
                    return predicate.call();
                } catch (Exception e) {
                    // A throwing predicate ends the stream with that error and unregisters the
                    // listener, and the draw then proceeds.
                    observer.onError(e);
                    dispose();
                }
            }
            return true;
        }

        @Override
        public void onDispose() {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }
    }
}

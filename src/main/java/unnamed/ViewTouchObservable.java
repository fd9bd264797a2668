/*
 * Emits a View's touch events as an RxJava stream, filtered by a predicate. Subscribing on the
 * main thread creates a Listener, gives it to the observer as its disposable and installs it as
 * the view's touch listener; disposing removes it. An event is passed on and consumed only when
 * the predicate accepts it.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class ViewTouchObservable extends Observable<MotionEvent> {
    public final View view;
    public final Predicate<? super MotionEvent> predicate;

    public ViewTouchObservable(View view, Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(Observer<? super MotionEvent> observer) {
        // Off the main thread checkMainThread returns false and no listener is installed.
        if (Preconditions.checkMainThread(observer)) {
            Listener listener = new Listener(this.view, this.predicate, observer);
            observer.onSubscribe(listener);
            this.view.setOnTouchListener(listener);
        }
    }

    public static final class Listener extends MainThreadDisposable implements View.OnTouchListener {
        public final Observer<? super MotionEvent> observer;
        public final Predicate<? super MotionEvent> predicate;
        public final View view;

        public Listener(View view, Predicate<? super MotionEvent> predicate, Observer<? super MotionEvent> observer) {
            this.view = view;
            this.predicate = predicate;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Clears the view's touch listener, whichever listener is set at that time.
            this.view.setOnTouchListener((View.OnTouchListener) null);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // After disposal events are left unconsumed so the view handles them as it would
            // without this listener.
            if (isDisposed()) {
                return false;
            }
            try {
                if (!this.predicate.test(event)) {
                    // Rejected events return false, letting the view's own touch handling see
                    // them.
                    return false;
                }
                this.observer.onNext(event);
                // Returning true marks the event as consumed, so the view's default handling does
                // not run for it.
                return true;
            } catch (Exception e) {
                // A throwing predicate ends the stream: the error goes to the observer and dispose
                // removes the listener.
                this.observer.onError(e);
                dispose();
                return false;
            }
        }
    }
}

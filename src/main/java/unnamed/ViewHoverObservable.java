/*
 * Observable that emits a view's hover events that pass a predicate. Each subscription on the main
 * thread creates one object that is both the view's hover listener and the observer's disposable;
 * disposing it removes the hover listener from the view.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class ViewHoverObservable extends Observable<MotionEvent> {
    public final View view;
    public final Predicate<? super MotionEvent> aPredicate;

    public ViewHoverObservable(View pview, Predicate<? super MotionEvent> pPredicate) {
        view = pview;
        aPredicate = pPredicate;
    }

    @Override
    public void subscribeActual(Observer<? super MotionEvent> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }

        final View view = this.view;
        final Predicate<? super MotionEvent> pred = this.aPredicate;

        HoverListenerDisposable listener = new HoverListenerDisposable(view, pred, observer);

        // onSubscribe comes before the listener is set, so the observer holds the disposable
        // before any event can arrive.
        observer.onSubscribe(listener);

        view.setOnHoverListener(listener);
    }

    public static final class HoverListenerDisposable extends MainThreadDisposable implements View.OnHoverListener {

        public final View view;
        public final Predicate<? super MotionEvent> aPredicate;
        public final Observer<? super MotionEvent> aObserver;

        public HoverListenerDisposable(View pview, Predicate<? super MotionEvent> pred, Observer<? super MotionEvent> pobserver) {
            view = pview;
            aPredicate = pred;
            aObserver = pobserver;
        }

        @Override
        public void onDispose() {
            view.setOnHoverListener(null);
        }

        @Override
        public boolean onHover(View v, MotionEvent event) {
            if (!isDisposed()) {
                try {
                    if (aPredicate.test(event)) {
                        aObserver.onNext(event);
                        // Returning true marks a matching event as consumed; a rejected event
                        // returns false so the view handles it as usual.
                        return true;
                    }
                } catch (Exception e) {
                    aObserver.onError(e);
                    dispose();
                }
            }
            return false;
        }
    }
}

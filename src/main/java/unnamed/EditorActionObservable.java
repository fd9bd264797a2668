/*
 * Observable that emits the action id of each editor action on a TextView that the predicate
 * accepts, by installing a listener on subscribe and removing it on dispose.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class EditorActionObservable extends Observable<Integer> {
    public final TextView view;
    public final Predicate<? super Integer> handled;

    public EditorActionObservable(TextView view, Predicate<? super Integer> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override
    public void subscribeActual(Observer<? super Integer> observer) {
        // Off the main thread the observer receives an error and no listener is installed.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        Listener listener = new Listener(view, observer, handled);
        // onSubscribe comes before the listener is set, so the observer holds the disposable
        // before any action arrives.
        observer.onSubscribe(listener);
        // This replaces any editor action listener already on the view.
        view.setOnEditorActionListener(listener);
    }

    public static final class Listener extends MainThreadDisposable implements TextView.OnEditorActionListener {
        public final TextView view;
        public final Observer<? super Integer> observer;
        public final Predicate<? super Integer> handled;

        public Listener(TextView view, Observer<? super Integer> observer, Predicate<? super Integer> handled) {
            this.view = view;
            this.observer = observer;
            this.handled = handled;
        }

        @Override
        public void onDispose() {
            view.setOnEditorActionListener(null);
        }

        @Override
        public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
            // Returning true marks the action consumed only when it was emitted; a predicate that
            // throws errors the stream and detaches the listener.
            try {
                if (!isDisposed() && handled.test(actionId)) {
                    observer.onNext(actionId);
                    return true;
                }
            } catch (Exception e) {
                observer.onError(e);
                dispose();
            }
            return false;
        }
    }
}

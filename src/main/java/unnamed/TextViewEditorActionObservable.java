/*
 * Emits editor-action events, such as the keyboard's done or send action, from a TextView as an
 * RxJava stream, filtered by the handled predicate. Each subscription builds one listener that
 * serves as both the view's editor-action callback and the observer's disposable; disposing it
 * removes the callback. The return value tells the TextView whether the action was consumed.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class TextViewEditorActionObservable extends Observable<TextViewEditorActionEvent> {
    public final TextView view;
    public final Predicate<? super TextViewEditorActionEvent> handled;

    public TextViewEditorActionObservable(TextView view,
                                   Predicate<? super TextViewEditorActionEvent> handled) {
        this.view = view;
        this.handled = handled;
    }

    @Override public void subscribeActual(Observer<? super TextViewEditorActionEvent> observer) {
        // Off the main thread, checkMainThread has already sent the observer an error, so no
        // listener is attached.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        EditorActionListener listener = new EditorActionListener(view, observer, handled);
        observer.onSubscribe(listener);
        // The view holds a single editor-action listener, so a later subscription replaces this
        // one.
        view.setOnEditorActionListener(listener);
    }

    public static final class EditorActionListener extends MainThreadDisposable
            implements TextView.OnEditorActionListener {
        public final TextView view;
        public final Observer<? super TextViewEditorActionEvent> observer;
        public final Predicate<? super TextViewEditorActionEvent> handled;

        public EditorActionListener(TextView view, Observer<? super TextViewEditorActionEvent> observer,
                             Predicate<? super TextViewEditorActionEvent> handled) {
            this.view = view;
            this.observer = observer;
            this.handled = handled;
        }

        @Override public void onDispose() {
            view.setOnEditorActionListener(null);
        }

        @Override
        public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
            // The event is built from the stored view field, not from the callback's view
            // parameter.
            TextViewEditorActionEvent event = TextViewEditorActionEvent.create(this.view, actionId, keyEvent);
            try {
                // Both the dispose check and the predicate run inside the try, so an exception
                // from the predicate is caught below.
                if (!isDisposed() && handled.test(event)) {
                    observer.onNext(event);
                    return true;
                }
            } catch (Exception e) {
                observer.onError(e);
                dispose();
            }
            // Returning false lets the TextView carry out its default handling for the action.
            return false;
        }
    }
}

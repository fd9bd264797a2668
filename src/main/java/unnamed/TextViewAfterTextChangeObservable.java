/*
 * Turns a TextView's text edits into an observable of after-text-change events, starting with an
 * event built from the current editable text. Each subscription creates its own watcher, which is
 * also its disposable. The watcher forwards every afterTextChanged call and is removed from the
 * view on disposal. Several subscribers can coexist because watchers are added to the view, not
 * replaced.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.TextViewAfterTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class TextViewAfterTextChangeObservable
        extends InitialValueObservable<TextViewAfterTextChangeEvent> {
    public final TextView view;

    public TextViewAfterTextChangeObservable(TextView view) {
        this.view = view;
    }

    @Override
    public TextViewAfterTextChangeEvent getInitialValue() {
        TextView view = this.view;
        // getEditableText returns null when the view's text is not an Editable, so the first event
        // may carry a null editable.
        return TextViewAfterTextChangeEvent.create(view, view.getEditableText());
    }

    @Override
    public void subscribeListener(Observer<? super TextViewAfterTextChangeEvent> observer) {
        TextChangeDisposable listener = new TextChangeDisposable(this.view, observer);
        // The observer receives its disposable before the watcher is added to the view.
        observer.onSubscribe(listener);
        this.view.addTextChangedListener(listener);
    }

    public static final class TextChangeDisposable extends MainThreadDisposable implements TextWatcher {
        public final TextView view;
        public final Observer<? super TextViewAfterTextChangeEvent> observer;

        public TextChangeDisposable(TextView textView, Observer<? super TextViewAfterTextChangeEvent> observer) {
            this.view = textView;
            this.observer = observer;
        }

        @Override
        public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
        }

        @Override
        public void onDispose() {
            this.view.removeTextChangedListener(this);
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // There is no disposed check here, because once the watcher is removed from the view
            // it receives no further calls.
            this.observer.onNext(TextViewAfterTextChangeEvent.create(this.view, editable));
        }
    }
}

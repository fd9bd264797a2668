/*
 * Turns clicks on an AutoCompleteTextView's suggestion list into an RxJava stream of
 * AdapterViewItemClickEvent. Each subscription builds one ItemClickListener that serves as both
 * the view's click callback and the observer's disposable, and disposing it detaches the listener
 * from the view. Subscribing must happen on the main thread.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.widget.AdapterViewItemClickEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class AutoCompleteItemClickObservable extends Observable<AdapterViewItemClickEvent> {
    public final AutoCompleteTextView view;

    public AutoCompleteItemClickObservable(AutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public void subscribeActual(Observer<? super AdapterViewItemClickEvent> observer) {
        // Off the main thread, checkMainThread has already sent the observer an error, so the
        // subscription stops here without touching the view.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        ItemClickListener listener = new ItemClickListener(view, observer);
        // The disposable is handed over before the listener is attached, so the observer can
        // dispose before any click can arrive.
        observer.onSubscribe(listener);
        // The view holds only one item click listener, so a later subscription replaces this one.
        view.setOnItemClickListener(listener);
    }

    public static final class ItemClickListener extends MainThreadDisposable implements AdapterView.OnItemClickListener {
        public final AutoCompleteTextView view;
        public final Observer<? super AdapterViewItemClickEvent> observer;

        public ItemClickListener(AutoCompleteTextView view, Observer<? super AdapterViewItemClickEvent> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            view.setOnItemClickListener(null);
        }

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // Clicks that arrive after disposal are dropped instead of being emitted.
            if (!isDisposed()) {
                observer.onNext(AdapterViewItemClickEvent.create(adapterView, view, position, id));
            }
        }
    }
}

/*
 * Turns the selected position of an AdapterView into an observable stream of Integers that starts
 * with the current selection. Subscribing installs one combined listener-and-disposable as the
 * view's item-selected listener. That object forwards each selected position, or -1 when nothing
 * is selected, until it is disposed. Disposal clears the view's listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class AdapterSelectionObservable
        extends InitialValueObservable<Integer> {
    public final AdapterView<?> view;

    public AdapterSelectionObservable(AdapterView<?> view) {
        this.view = view;
    }

    @Override
    public void subscribeListener(Observer<? super Integer> observer) {
        // Registration happens only on the main thread; otherwise the rxbinding precondition
        // helper deals with the observer and no listener is installed.
        if (Preconditions.checkMainThread(observer)) {
            AdapterSelectionDisposable listener = new AdapterSelectionDisposable(this.view, observer);
            // setOnItemSelectedListener replaces any listener already on the view, so with two
            // subscriptions on the same view only the later one receives events.
            this.view.setOnItemSelectedListener(listener);
            observer.onSubscribe(listener);
        }
    }

    @Override
    public Integer getInitialValue() {
        // Sent first to each subscriber, before any listener callback; getSelectedItemPosition
        // reports -1 when nothing is selected.
        return this.view.getSelectedItemPosition();
    }

    public static final class AdapterSelectionDisposable extends MainThreadDisposable implements AdapterView.OnItemSelectedListener {
        public final AdapterView<?> adapterView;
        public final Observer<? super Integer> observer;

        public AdapterSelectionDisposable(AdapterView<?> adapterView, Observer<? super Integer> observer) {
            this.adapterView = adapterView;
            this.observer = observer;
        }

        @Override
        public void onDispose() {
            // Clears the listener outright without checking that it is still this one.
            this.adapterView.setOnItemSelectedListener(null);
        }

        @Override
        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
            // The isDisposed checks stop events that arrive between disposal and the listener
            // being cleared on the main thread.
            if (!isDisposed()) {
                this.observer.onNext(position);
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            if (!isDisposed()) {
                // -1 equals AdapterView.INVALID_POSITION, the same value the initial value reports
                // when nothing is selected.
                this.observer.onNext(Integer.valueOf(-1));
            }
        }
    }
}

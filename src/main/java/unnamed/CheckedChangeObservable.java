/*
 * Emits a CompoundButton's checked state as an RxJava stream: the current state first through
 * getInitialValue, then each change reported by Listener. subscribeListener works only on the main
 * thread, hands the Listener to the observer as its disposable, then installs it on the button.
 * Disposing the Listener removes it from the button again.
 */
package unnamed;

import android.widget.CompoundButton;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class CheckedChangeObservable extends InitialValueObservable<Boolean> {
    public final CompoundButton compoundButton;

    public CheckedChangeObservable(CompoundButton compoundButton) {
        this.compoundButton = compoundButton;
    }

    @Override
    public Boolean getInitialValue() {
        return Boolean.valueOf(this.compoundButton.isChecked());
    }

    @Override
    public void subscribeListener(Observer<? super Boolean> observer) {
        // checkMainThread returns false when called off the main thread, and then no listener is
        // created or installed.
        if (Preconditions.checkMainThread(observer)) {
            Listener listener = new Listener(this.compoundButton, observer);
            // onSubscribe comes before setOnCheckedChangeListener so the observer already holds
            // the disposable when the first change event can arrive.
            observer.onSubscribe(listener);
            this.compoundButton.setOnCheckedChangeListener(listener);
        }
    }

    public static final class Listener extends MainThreadDisposable implements CompoundButton.OnCheckedChangeListener {
        public final CompoundButton compoundButton;
        public final Observer<? super Boolean> observer;

        public Listener(CompoundButton compoundButton, Observer<? super Boolean> observer) {
            this.compoundButton = compoundButton;
            this.observer = observer;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Drops events that arrive after dispose but before onDispose has detached the
            // listener.
            if (!isDisposed()) {
                this.observer.onNext(Boolean.valueOf(isChecked));
            }
        }

        @Override
        public void onDispose() {
            // A CompoundButton keeps a single checked-change listener, so this clears whatever
            // listener is currently set on it.
            this.compoundButton.setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) null);
        }
    }
}

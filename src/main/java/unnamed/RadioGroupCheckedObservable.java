/*
 * Rx observable of a RadioGroup's checked button id, which also supplies the current id as its
 * initial value. Subscribing on the main thread creates a disposable that is also the group's
 * checked-change listener. That listener forwards each new id to the observer, and disposing it
 * clears the group's listener.
 */
package unnamed;

import android.widget.RadioGroup;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class RadioGroupCheckedObservable extends InitialValueObservable<Integer> {
    public final RadioGroup radioGroup;

    public RadioGroupCheckedObservable(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    @Override
    public void subscribeListener(Observer<? super Integer> observer) {
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        CheckedChangeDisposable disposable = new CheckedChangeDisposable(radioGroup, observer);
        // A RadioGroup holds a single checked-change listener, so this replaces any listener set
        // earlier, including one from another subscription.
        radioGroup.setOnCheckedChangeListener(disposable);
        observer.onSubscribe(disposable);
    }

    @Override
    public Integer getInitialValue() {
        return radioGroup.getCheckedRadioButtonId();
    }

    public static final class CheckedChangeDisposable extends MainThreadDisposable
            implements RadioGroup.OnCheckedChangeListener {
        public final RadioGroup radioGroup;
        public final Observer<? super Integer> observer;
        /**
         * Starts at -1, so the first real id is always forwarded, while a -1 clear event arriving
         * first is dropped. Any id equal to the last one forwarded is dropped as well.
         */
        public int lastChecked = -1;

        public CheckedChangeDisposable(RadioGroup radioGroup,
                                Observer<? super Integer> observer) {
            this.radioGroup = radioGroup;
            this.observer = observer;
        }

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            if (!isDisposed() && checkedId != lastChecked) {
                lastChecked = checkedId;
                observer.onNext(checkedId);
            }
        }

        @Override
        public void onDispose() {
            radioGroup.setOnCheckedChangeListener(null);
        }
    }
}

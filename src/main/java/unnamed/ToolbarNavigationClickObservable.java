/*
 * Emits an item to each subscriber every time a platform Toolbar's navigation button is clicked.
 * Subscribing installs a disposable that is also the click listener, and disposing it removes the
 * listener.
 */
package unnamed;

import android.view.View;
import android.widget.Toolbar;

import androidx.annotation.RequiresApi;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(21)
public final class ToolbarNavigationClickObservable extends Observable<Object> {
    public final Toolbar toolbar;

    public ToolbarNavigationClickObservable(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void subscribeActual(Observer<? super Object> observer) {
        // When checkMainThread returns false, nothing is subscribed or installed.
        if (Preconditions.checkMainThread(observer)) {
            ToolbarClickDisposable disposable = new ToolbarClickDisposable(this.toolbar, observer);
            observer.onSubscribe(disposable);
            // A toolbar holds only one navigation listener, so a later subscription replaces an
            // earlier one's listener.
            this.toolbar.setNavigationOnClickListener(disposable);
        }
    }

    public static final class ToolbarClickDisposable extends MainThreadDisposable implements View.OnClickListener {
        public final Toolbar toolbar;
        public final Observer<? super Object> observer;

        public ToolbarClickDisposable(Toolbar toolbar2, Observer<? super Object> observer2) {
            this.toolbar = toolbar2;
            this.observer = observer2;
        }

        @Override
        public void onClick(View view) {
            // Clicks that arrive after disposal are dropped.
            if (!isDisposed()) {
                this.observer.onNext(Notification.INSTANCE);
            }
        }

        @Override
        public void onDispose() {
            this.toolbar.setNavigationOnClickListener(null);
        }
    }
}

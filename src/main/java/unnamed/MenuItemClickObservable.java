/*
 * Emits a notification each time a MenuItem is clicked and the handled predicate accepts it. Each
 * subscription builds one listener that serves as both the item's click callback and the
 * observer's disposable; disposing it clears the item's listener. Returning true from the listener
 * consumes the click, while false leaves it to the menu's normal handling.
 */
package unnamed;

import android.view.MenuItem;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class MenuItemClickObservable extends Observable<Object> {
    public final MenuItem menuItem;
    public final Predicate<? super MenuItem> handled;

    public MenuItemClickObservable(MenuItem menuItem,
                            Predicate<? super MenuItem> handled) {
        this.menuItem = menuItem;
        this.handled = handled;
    }

    @Override public void subscribeActual(Observer<? super Object> observer) {
        // Off the main thread, checkMainThread has already sent the observer an error, so nothing
        // is attached.
        if (!Preconditions.checkMainThread(observer)) {
            return;
        }
        MenuItemClickListener listener = new MenuItemClickListener(menuItem, handled, observer);
        // The disposable is handed over before the listener goes on the item, so early disposal is
        // possible.
        observer.onSubscribe(listener);
        menuItem.setOnMenuItemClickListener(listener);
    }

    public static final class MenuItemClickListener extends MainThreadDisposable
            implements MenuItem.OnMenuItemClickListener {
        public final MenuItem menuItem;
        public final Observer<? super Object> observer;
        public final Predicate<? super MenuItem> handled;

        public MenuItemClickListener(MenuItem menuItem, Predicate<? super MenuItem> handled,
                              Observer<? super Object> observer) {
            this.menuItem = menuItem;
            this.handled = handled;
            this.observer = observer;
        }

        @Override public void onDispose() {
            menuItem.setOnMenuItemClickListener(null);
        }

        @Override public boolean onMenuItemClick(MenuItem item) {
            if (!isDisposed()) {
                try {
                    // The predicate is tested against the stored menuItem, not the clicked item
                    // parameter.
                    if (handled.test(menuItem)) {
                        observer.onNext(Notification.INSTANCE);
                        return true;
                    }
                } catch (Exception e) {
                    observer.onError(e);
                    dispose();
                }
            }
            // Disposed or rejected clicks return false, so the menu processes them as usual.
            return false;
        }
    }
}

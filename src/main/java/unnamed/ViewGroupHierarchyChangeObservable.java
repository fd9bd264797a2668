/*
 * RxJava observable of child add and remove events on a ViewGroup. Subscribing on the main thread
 * creates one HierarchyChangeDisposable, hands it to the observer as its disposable and installs
 * it as the group's hierarchy change listener. Each child change then becomes an event for the
 * observer, and disposing removes the listener again.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChangeEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewAddEvent;
import com.jakewharton.rxbinding2.view.ViewGroupHierarchyChildViewRemoveEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ViewGroupHierarchyChangeObservable extends Observable<ViewGroupHierarchyChangeEvent> {
    public final ViewGroup viewGroup;

    public ViewGroupHierarchyChangeObservable(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void subscribeActual(Observer<? super ViewGroupHierarchyChangeEvent> observer) {
        // Off the main thread, checkMainThread signals an error to the observer and returns false,
        // so no listener is attached.
        if (Preconditions.checkMainThread(observer)) {
            HierarchyChangeDisposable listener = new HierarchyChangeDisposable(this.viewGroup, observer);
            // onSubscribe runs before the listener is attached; an observer that disposes at once
            // still gets no events, because each callback checks isDisposed.
            observer.onSubscribe(listener);
            this.viewGroup.setOnHierarchyChangeListener(listener);
        }
    }

    public static final class HierarchyChangeDisposable extends MainThreadDisposable implements ViewGroup.OnHierarchyChangeListener {
        public final Observer<? super ViewGroupHierarchyChangeEvent> observer;
        public final ViewGroup viewGroup;

        public HierarchyChangeDisposable(ViewGroup viewGroup, Observer<? super ViewGroupHierarchyChangeEvent> observer) {
            this.viewGroup = viewGroup;
            this.observer = observer;
        }

        @Override
        public void onChildViewAdded(View parent, View child) {
            // Events after disposal are dropped, because removing the listener happens on the main
            // thread and can lag behind the dispose call.
            if (!isDisposed()) {
                // The event reports this.viewGroup, not the parent argument, with the added child.
                this.observer.onNext(ViewGroupHierarchyChildViewAddEvent.create(this.viewGroup, child));
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (!isDisposed()) {
                this.observer.onNext(ViewGroupHierarchyChildViewRemoveEvent.create(this.viewGroup, child));
            }
        }

        @Override
        public void onDispose() {
            // MainThreadDisposable runs this once, on the main thread, even when dispose is called
            // from another thread.
            this.viewGroup.setOnHierarchyChangeListener(null);
        }
    }
}

/*
 * Turns a view's scroll-change callbacks into an RxJava stream of scroll events and needs API 23.
 * Subscribing installs a disposable listener as the view's scroll-change listener, and disposing
 * removes it.
 */
package unnamed;

import android.view.View;

import androidx.annotation.RequiresApi;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.ViewScrollChangeEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

@RequiresApi(23)
public final class ScrollChangeObservable extends Observable<ViewScrollChangeEvent> {
  public final View view;

  public ScrollChangeObservable(View view) {
    this.view = view;
  }

  @Override public void subscribeActual(Observer<? super ViewScrollChangeEvent> observer) {
    // Off the main thread, checkMainThread signals an error to the observer, and no listener is
    // attached.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    ScrollChangeDisposable listener = new ScrollChangeDisposable(view, observer);
    // onSubscribe runs before the listener is registered, so the observer holds the disposable
    // before any event can arrive.
    observer.onSubscribe(listener);
    // This replaces any earlier scroll-change listener, so only the latest subscription receives
    // events.
    view.setOnScrollChangeListener(listener);
  }

  public static final class ScrollChangeDisposable extends MainThreadDisposable
      implements View.OnScrollChangeListener {
    public final View view;
    public final Observer<? super ViewScrollChangeEvent> observer;

    public ScrollChangeDisposable(View view, Observer<? super ViewScrollChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onDispose() {
      view.setOnScrollChangeListener(null);
    }

    @Override public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
      // Callbacks arriving after disposal are dropped.
      if (!isDisposed()) {
        observer.onNext(ViewScrollChangeEvent.create(v, scrollX, scrollY, oldScrollX, oldScrollY));
      }
    }
  }
}

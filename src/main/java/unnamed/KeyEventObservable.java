/*
 * Turns key presses on a view into an RxJava stream. Subscribing on the main thread installs a key
 * listener that emits each event accepted by the predicate. Disposing removes that listener again.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;
import io.reactivex.functions.Predicate;

public final class KeyEventObservable extends Observable<KeyEvent> {
  public final View view;
  public final Predicate<? super KeyEvent> predicate;

  public KeyEventObservable(View view, Predicate<? super KeyEvent> predicate) {
    this.view = view;
    this.predicate = predicate;
  }

  @Override public void subscribeActual(Observer<? super KeyEvent> observer) {
    // Off the main thread the check returns false and no listener is installed.
    if (!Preconditions.checkMainThread(observer)) {
      return;
    }
    Listener listener = new Listener(view, predicate, observer);
    // The observer gets its disposable before the listener is attached, so it can dispose before
    // any event arrives.
    observer.onSubscribe(listener);
    view.setOnKeyListener(listener);
  }

  public static final class Listener extends MainThreadDisposable implements View.OnKeyListener {
    public final View view;
    public final Predicate<? super KeyEvent> predicate;
    public final Observer<? super KeyEvent> observer;

    public Listener(View view, Predicate<? super KeyEvent> predicate,
        Observer<? super KeyEvent> observer) {
      this.view = view;
      this.predicate = predicate;
      this.observer = observer;
    }

    /**
     * MainThreadDisposable runs this on the main thread even when dispose is called from
     * elsewhere.
     */
    @Override public void onDispose() {
      view.setOnKeyListener(null);
    }

    // Consumes the key event only when the predicate accepts it.
    @Override public boolean onKey(View v, int keyCode, KeyEvent event) {
      if (!isDisposed()) {
        try {
          if (predicate.test(event)) {
            observer.onNext(event);
            return true;
          }
        } catch (Exception e) {
          // A throwing predicate ends the stream with an error and detaches the listener. The
          // event is then left unconsumed.
          observer.onError(e);
          dispose();
        }
      }
      return false;
    }
  }
}

/*
 * Observable that emits a marker item each time the given view's tree finishes a global layout
 * pass. Subscribing registers a listener on the view's ViewTreeObserver. That same listener is
 * handed to the subscriber as its Disposable, and disposing it removes the registration. The shown
 * code never sends onComplete or onError.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import com.jakewharton.rxbinding2.internal.Notification;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class ViewGlobalLayoutObservable extends Observable<Object> {
   public final View view;

   public ViewGlobalLayoutObservable(View view) {
      this.view = view;
   }

   @Override
   public void subscribeActual(Observer<? super Object> observer) {
      // When the subscription is not on the main thread, the check reports the failure to the
      // observer and nothing is registered.
      if (Preconditions.checkMainThread(observer)) {
         ViewGlobalLayoutObservable.ViewGlobalLayoutListener listener = new ViewGlobalLayoutObservable.ViewGlobalLayoutListener(this.view, observer);
         // onSubscribe comes before registration, so the observer holds the Disposable before any
         // layout event can reach it.
         observer.onSubscribe(listener);
         this.view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
      }

   }

   public static final class ViewGlobalLayoutListener extends MainThreadDisposable implements ViewTreeObserver.OnGlobalLayoutListener {
      public final View view;
      public final Observer<? super Object> observer;

      public ViewGlobalLayoutListener(View view, Observer<? super Object> observer) {
         this.view = view;
         this.observer = observer;
      }

      @Override
      public void onGlobalLayout() {
         // A layout pass may still be delivered between dispose and the listener's removal, so
         // events after disposal are dropped here.
         if (!this.isDisposed()) {
            this.observer.onNext(Notification.INSTANCE);
         }

      }

      @Override
      public void onDispose() {
         // MainThreadDisposable runs onDispose on the main thread. removeGlobalOnLayoutListener is
         // the older name of removeOnGlobalLayoutListener.
         this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
      }
   }
}

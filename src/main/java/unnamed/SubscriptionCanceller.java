/*
 * Wraps a Reactive Streams Subscription so that disposing the wrapper cancels it; onDisposed casts
 * the stored value back to Subscription.
 */
package unnamed;

import io.reactivex.annotations.NonNull;

import org.reactivestreams.Subscription;

public final class SubscriptionCanceller extends ReferenceDisposable {
    private static final long serialVersionUID = -707001650852963139L;

    public SubscriptionCanceller(Subscription subscription) {
        super(subscription);
    }

    @Override
    public void onDisposed(@NonNull Object value) {
        ((Subscription)value).cancel();
    }
}

/*
 * Resolver for the "textureViewImpl_waitForNextFrame" future. It passes the completer to j.set on
 * the given TextureViewImpl, from where the future can be completed later; the returned string
 * only labels the future.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class TextureViewWaitResolver implements CallbackToFutureAdapter.Resolver {
    public final TextureViewImpl viewImpl;

    public TextureViewWaitResolver(TextureViewImpl TextureViewImpl) {
        this.viewImpl = TextureViewImpl;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.viewImpl.j.set(completer);
        return "textureViewImpl_waitForNextFrame";
    }
}

/*
 * Loads a Lottie composition synchronously from the named asset file, using the view's context,
 * and returns it as the Callable result.
 */
package unnamed;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieCompositionFactory;

import java.util.concurrent.Callable;

public class LottieAssetLoader implements Callable {
    public final String fileName;
    public final LottieAnimationView view;

    public LottieAssetLoader(LottieAnimationView lottieAnimationView, String str) {
        this.view = lottieAnimationView;
        this.fileName = str;
    }

    @Override
    public Object call() throws Exception {
        // When the view's o field is true, the two-argument overload lets Lottie cache by asset
        // name; otherwise a null cache key is passed.
        return this.view.o ? LottieCompositionFactory.fromAssetSync(this.view.getContext(), this.fileName) : LottieCompositionFactory.fromAssetSync(this.view.getContext(), this.fileName, null);
    }
}

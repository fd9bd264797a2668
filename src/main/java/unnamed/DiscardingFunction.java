/*
 * Function shared through one static instance; apply casts its input to Boolean, so any other type
 * throws, and otherwise returns null.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

public final class DiscardingFunction implements Function {
    public static final DiscardingFunction instance = new DiscardingFunction();

    @Override
    public final Object apply(Object obj) {
        Boolean bool = (Boolean) obj;
        int i = ImageCapture.ERROR_UNKNOWN;

        return null;
    }
}

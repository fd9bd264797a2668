/*
 * Stateless singleton Function that casts its input to CameraCaptureResult and always returns
 * null, whatever the result holds.
 */
package unnamed;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.CameraCaptureResult;

public final class CaptureResultMapper implements Function {
    public static final CaptureResultMapper instance = new CaptureResultMapper();

    @Override
    public final Object apply(Object obj) {
        CameraCaptureResult cameraCaptureResult = (CameraCaptureResult) obj;
        return null;
    }
}

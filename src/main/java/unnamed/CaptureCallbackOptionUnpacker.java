/*
 * Fills a capture-request builder from a use case's config. It copies the use case's default
 * capture config when there is one. Camera2 interop settings then override the template, add a
 * session capture callback and add request options on top.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import androidx.annotation.NonNull;
import androidx.annotation.OptIn;
import androidx.camera.camera2.impl.Camera2ImplConfig;
import androidx.camera.camera2.internal.Camera2CaptureCallbacks;
import androidx.camera.camera2.interop.ExperimentalCamera2Interop;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.UseCaseConfig;

public class CaptureCallbackOptionUnpacker implements CaptureConfig.OptionUnpacker {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final CaptureCallbackOptionUnpacker INSTANCE = new CaptureCallbackOptionUnpacker();

    @Override
    @OptIn(markerClass = ExperimentalCamera2Interop.class)
    public void unpack(@NonNull UseCaseConfig<?> config, @NonNull CaptureConfig.Builder builder) {
        // Passing null means a use case without a default capture config yields null, which keeps
        // the fallback values set just below.
        CaptureConfig captureConfig = config.getDefaultCaptureConfig(null);
        Config options = OptionsBundle.emptyBundle();
        int templateType = CaptureConfig.defaultEmptyCaptureConfig().getTemplateType();

        if (captureConfig != null) {
            templateType = captureConfig.getTemplateType();
            builder.addAllCameraCaptureCallbacks(captureConfig.getCameraCaptureCallbacks());
            options = captureConfig.getImplementationOptions();
        }
        // Setting replaces whatever options the builder held. The Camera2 request options are
        // merged in afterwards by the last line, so this call must come first.
        builder.setImplementationOptions(options);
        Camera2ImplConfig camera2Config = new Camera2ImplConfig(config);
        // The interop config's template wins when one is set. Otherwise the template found above
        // is kept.
        builder.setTemplateType(camera2Config.getCaptureRequestTemplate(templateType));

        // The no-op default means a callback is always added, even when interop sets none.
        CameraCaptureSession.CaptureCallback sessionCaptureCallback = camera2Config.getSessionCaptureCallback(Camera2CaptureCallbacks.createNoOpCallback());
        builder.addCameraCaptureCallback(new CaptureCallbackAdapter(sessionCaptureCallback));
        builder.addImplementationOptions(camera2Config.getCaptureRequestOptions());
    }
}

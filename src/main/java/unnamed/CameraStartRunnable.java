/*
 * Rebinds the camera for a TakePhotoActivity when run. It clears every earlier binding on the
 * activity's cameraProvider, then binds a back-camera 16:9 preview and an image-analysis use case
 * to the activity's lifecycle. The resulting Camera is stored on the activity, and the provider
 * must already be set there before this runs.
 */
package unnamed;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;

import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;

public final class CameraStartRunnable implements Runnable {
    public final TakePhotoActivity activity;

    public CameraStartRunnable(TakePhotoActivity takePhotoActivity) {
        this.activity = takePhotoActivity;
    }

    @Override
    public final void run() {
        TakePhotoActivity takePhotoActivity = this.activity;
        ProcessCameraProvider processCameraProvider = takePhotoActivity.cameraProvider;
        // Unbinding first keeps repeated runs from stacking use cases on the same provider.
        processCameraProvider.unbindAll();
        // Lens facing 1 is CameraSelector.LENS_FACING_BACK; aspect ratio 1 on the next line is
        // AspectRatio.RATIO_16_9.
        CameraSelector cameraSelector = new CameraSelector.Builder().requireLensFacing(1).build();
        Preview preview = new Preview.Builder().setTargetAspectRatio(1).build();
        preview.setSurfaceProvider(takePhotoActivity.previewView.getSurfaceProvider());
        takePhotoActivity.previewView.setOnTouchListener(new TakePhotoTouchListener(takePhotoActivity));
        // Backpressure 0 is ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST, so frames that arrive while
        // one is being analysed are dropped and only the newest is kept.
        takePhotoActivity.camera = processCameraProvider.bindToLifecycle(takePhotoActivity, cameraSelector, preview, new ImageAnalysis.Builder().setBackpressureStrategy(0).setTargetAspectRatio(1).build());
    }
}

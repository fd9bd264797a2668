/*
 * Turns a finger lift on the preview into a CameraX focus-and-metering request at that point. The
 * preview view's metering point factory maps view coordinates to the camera.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import vn.com.cyretro.wesign.screen.camera.TakePhotoActivity;

/**
 * Tap on the camera preview: focuses and meters at the tapped point.
 */
public final class TakePhotoTouchListener implements View.OnTouchListener {
    public final TakePhotoActivity activity;

    public TakePhotoTouchListener(TakePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        // Down and move events are consumed but ignored, and taps do nothing while camera is null.
        if (event.getAction() == MotionEvent.ACTION_UP && activity.camera != null) {
            MeteringPoint point = activity.previewView.getMeteringPointFactory().createPoint(event.getX(), event.getY());
            activity.camera.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
            // performClick keeps click handling, including accessibility, working, since this
            // listener consumes every event.
            view.performClick();
        }
        return true;
    }
}

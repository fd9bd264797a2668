/*
 * Wraps the view's SurfaceTexture in a new Surface and stores it, then tells every registered
 * callback the surface exists.
 */
package unnamed

import android.view.Surface
import vn.com.cyretro.wesign.customview.zoomview.ZoomSurfaceView

class ZoomSurfaceCreatedRunnable(private val surfaceView: ZoomSurfaceView) : Runnable {
    override fun run() {
        surfaceView.surface = Surface(surfaceView.surfaceTexture)
        for (it in surfaceView.callbacks!!) {
            it.onZoomSurfaceCreated(surfaceView)
        }
    }
}

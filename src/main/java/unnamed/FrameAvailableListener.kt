package unnamed

import android.graphics.SurfaceTexture
import vn.com.cyretro.wesign.customview.zoomview.ZoomSurfaceView

/**
 * Yêu cầu [ZoomSurfaceView] vẽ lại khi [SurfaceTexture] có frame mới.
 */
class FrameAvailableListener(private val surfaceView: ZoomSurfaceView) : SurfaceTexture.OnFrameAvailableListener {
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        // The surfaceTexture argument may be null and is not read; every frame triggers a render
        // request.
        surfaceView.requestRender()
    }
}

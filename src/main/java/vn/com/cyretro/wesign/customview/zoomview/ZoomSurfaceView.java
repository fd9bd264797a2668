package vn.com.cyretro.wesign.customview.zoomview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import unnamed.FrameAvailableListener;
import unnamed.ZoomSurfaceCreatedRunnable;

/**
 * GL surface whose content comes from a SurfaceTexture that a producer (a player or a camera) draws
 * into through surface; each new frame asks for a redraw. Callbacks hear when the surface is ready.
 * A plain surface: it shows the latest frame as it comes, without drawing it zoomed.
 */
public class ZoomSurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {

    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private final List<Callback> callbacks = new ArrayList<>();

    public ZoomSurfaceView(Context context) {
        this(context, null);
    }

    public ZoomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
    }

    public void addCallback(Callback callback) {
        callbacks.add(callback);
    }

    public SurfaceTexture getSurfaceTexture() {
        return surfaceTexture;
    }

    public Surface getSurface() {
        return surface;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public List<Callback> getCallbacks() {
        return callbacks;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
        post(new ZoomSurfaceCreatedRunnable(this));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
        }
    }

    public interface Callback {
        void onZoomSurfaceCreated(ZoomSurfaceView view);
    }
}

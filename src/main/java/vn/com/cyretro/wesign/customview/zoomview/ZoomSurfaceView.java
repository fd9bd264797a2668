/*
 * Shows frames from a SurfaceTexture on a GL surface. onSurfaceCreated runs on the GL thread: it
 * makes the external texture, the shader program and the SurfaceTexture, then posts to the main
 * thread. onDrawFrame latches the newest image and draws it over the whole viewport as one
 * textured quad. Because the render mode is when-dirty, a frame is drawn only when a redraw is
 * requested.
 */
package vn.com.cyretro.wesign.customview.zoomview;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.Surface;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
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

    /**
     * Maps each corner of clip space from -1..1 to a texture coordinate in 0..1, e.g. (-1,-1) to
     * (0,0). It then applies the SurfaceTexture's transform so the image's orientation and crop
     * come out right.
     */
    private static final String VERTEX_SHADER = "uniform mat4 uTexMatrix;\n"
            + "attribute vec2 aPosition;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_Position = vec4(aPosition, 0.0, 1.0);\n"
            + "  vTexCoord = (uTexMatrix * vec4((aPosition + 1.0) * 0.5, 0.0, 1.0)).xy;\n"
            + "}\n";
    /**
     * Samples through samplerExternalOES, the sampler type that reads the external texture a
     * SurfaceTexture fills.
     */
    private static final String FRAGMENT_SHADER = "#extension GL_OES_EGL_image_external : require\n"
            + "precision mediump float;\n"
            + "uniform samplerExternalOES sTexture;\n"
            + "varying vec2 vTexCoord;\n"
            + "void main() {\n"
            + "  gl_FragColor = texture2D(sTexture, vTexCoord);\n"
            + "}\n";

    private SurfaceTexture surfaceTexture;
    private int textureId;
    private int program;
    /**
     * Column-major 4x4 matrix, refilled from the SurfaceTexture on every drawn frame.
     */
    private final float[] texMatrix = new float[16];
    /**
     * Eight floats of 4 bytes each, holding the four clip-space corners in triangle-strip order.
     * After put the buffer position sits at 8, which is why onDrawFrame rewinds it before use.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer()
            .put(new float[]{-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f});
    private Surface surface;
    private final List<Callback> callbacks = new ArrayList<>();

    public ZoomSurfaceView(Context context) {
        this(context, null);
    }

    public ZoomSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // GLSurfaceView needs the client version set before setRenderer, and the render mode set
        // after it.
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

    /**
     * Hands out the live list, so changes made through it reach this view.
     */
    public List<Callback> getCallbacks() {
        return callbacks;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        int[] textures = new int[1];
        GLES20.glGenTextures(1, textures, 0);
        textureId = textures[0];
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
        program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER));
        GLES20.glAttachShader(program, compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER));
        GLES20.glLinkProgram(program);
        // The SurfaceTexture is tied to the texture name just generated, so frames the producer
        // sends land in that texture.
        surfaceTexture = new SurfaceTexture(textures[0]);
        surfaceTexture.setOnFrameAvailableListener(new FrameAvailableListener(this));
        // The posted runnable runs on the main thread, not on this GL thread.
        post(new ZoomSurfaceCreatedRunnable(this));
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (surfaceTexture != null) {
            // Latches the newest frame into the texture, which needs the GL context this thread
            // holds. The matrix read next belongs to that frame, so the order matters.
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(texMatrix);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
            GLES20.glUseProgram(program);
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textureId);
            GLES20.glUniformMatrix4fv(GLES20.glGetUniformLocation(program, "uTexMatrix"), 1, false, texMatrix, 0);
            int position = GLES20.glGetAttribLocation(program, "aPosition");
            GLES20.glEnableVertexAttribArray(position);
            quad.position(0);
            GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, 0, quad);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        }
    }

    private static int compileShader(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }

    public interface Callback {
        void onZoomSurfaceCreated(ZoomSurfaceView view);
    }
}

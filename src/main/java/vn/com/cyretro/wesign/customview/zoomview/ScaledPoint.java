package vn.com.cyretro.wesign.customview.zoomview;

/**
 * A point or an offset in scaled (on-screen) pixels.
 */
public class ScaledPoint {
    public float x;
    public float y;

    public ScaledPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }
}

/*
 * Bundles one zoom-and-pan change. obtain creates a Builder, lets the given function call zoomTo,
 * panBy or both on it, and freezes the result into final fields.
 */
package vn.com.cyretro.wesign.customview.zoomview.internal.matrix;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import vn.com.cyretro.wesign.customview.zoomview.ScaledPoint;

/**
 * One change to the zoom and pan of a ZoomLayout, built with a Builder: a new zoom, a pan offset,
 * or both.
 */
public final class MatrixUpdate {

    /**
     * Boxed so that null can mean the update leaves the zoom as it is; pan likewise stays null
     * when panBy is not called.
     */
    public final Float zoom;
    public final boolean overZoom;
    public final ScaledPoint pan;
    public final boolean overPan;

    private MatrixUpdate(Builder builder) {
        zoom = builder.zoom;
        overZoom = builder.overZoom;
        pan = builder.pan;
        overPan = builder.overPan;
    }

    public static MatrixUpdate obtain(Function1<Builder, Unit> builder) {
        Builder b = new Builder();
        // A function that calls neither setter yields an update with both zoom and pan null.
        builder.invoke(b);
        return new MatrixUpdate(b);
    }

    public static final class Builder {
        Float zoom;
        boolean overZoom;
        ScaledPoint pan;
        boolean overPan;

        public void zoomTo(float zoom, boolean overZoom) {
            this.zoom = zoom;
            this.overZoom = overZoom;
        }

        public void panBy(ScaledPoint delta, boolean overPan) {
            this.pan = delta;
            this.overPan = overPan;
        }
    }
}

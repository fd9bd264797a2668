package vn.com.cyretro.wesign.customview.zoomview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.FrameLayout;

import unnamed.PanUpdateLambda;
import unnamed.ZoomToLambda;
import vn.com.cyretro.wesign.customview.zoomview.internal.matrix.MatrixUpdate;

/**
 * Container that zooms and pans its one child (the document page with the signature boxes on it).
 * The child is scaled from its top-left corner and moved by its translation, so a point of the page
 * shows at translation + point * zoom. Pinch zooms between the minimum and the maximum zoom, a drag
 * pans within the page's edges; while the page is not zoomed in, a vertical fling is reported as a
 * swipe (next or previous page). Taps and draw failures go to the callback too.
 */
public class ZoomLayout extends FrameLayout {

    private static final int SWIPE_DISTANCE = 100;

    public float zoom = 1f;
    public float minZoom = 1f;
    public float maxZoom = 4f;
    public boolean horizontalPanEnabled = true;
    public boolean verticalPanEnabled = true;
    public boolean overScrollHorizontal = true;
    public boolean dragging;
    public LayoutCallback callBack;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;

    public ZoomLayout(Context context) {
        this(context, null);
    }

    public ZoomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float newZoom = clampZoom(zoom * detector.getScaleFactor());
                View child = getChildAt(0);
                if (child != null) {
                    // Keep the point under the fingers where it is.
                    float factor = newZoom / zoom;
                    float fx = detector.getFocusX();
                    float fy = detector.getFocusY();
                    child.setTranslationX(fx - (fx - child.getTranslationX()) * factor);
                    child.setTranslationY(fy - (fy - child.getTranslationY()) * factor);
                }
                applyUpdate(MatrixUpdate.obtain(new ZoomToLambda(newZoom)));
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (scaleDetector.isInProgress()) {
                    return false;
                }
                dragging = true;
                applyUpdate(MatrixUpdate.obtain(new PanUpdateLambda(new ScaledPoint(-distanceX, -distanceY))));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (callBack != null) {
                    callBack.onClick((int) e.getX(), (int) e.getY());
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (e1 == null || e2 == null || callBack == null || zoom > minZoom) {
                    return false;
                }
                float dy = e2.getY() - e1.getY();
                if (Math.abs(dy) > SWIPE_DISTANCE && Math.abs(dy) > Math.abs(e2.getX() - e1.getX())) {
                    if (dy < 0) {
                        callBack.onSwipeTop();
                    } else {
                        callBack.onSwipeBottom();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Applies a zoom, a pan or both to the child, keeping the page inside the container.
     */
    public void applyUpdate(MatrixUpdate update) {
        View child = getChildAt(0);
        if (update.zoom != null) {
            zoom = clampZoom(update.zoom);
            if (child != null) {
                child.setPivotX(0);
                child.setPivotY(0);
                child.setScaleX(zoom);
                child.setScaleY(zoom);
            }
        }
        if (child == null) {
            return;
        }
        float x = child.getTranslationX();
        float y = child.getTranslationY();
        if (update.pan != null) {
            if (horizontalPanEnabled) {
                x += update.pan.x;
            }
            if (verticalPanEnabled) {
                y += update.pan.y;
            }
        }
        child.setTranslationX(clampPan(x, getWidth(), child.getWidth() * zoom, overScrollHorizontal && update.overPan));
        child.setTranslationY(clampPan(y, getHeight(), child.getHeight() * zoom, false));
    }

    private float clampZoom(float value) {
        return Math.max(minZoom, Math.min(maxZoom, value));
    }

    private static float clampPan(float value, float container, float content, boolean overScroll) {
        float slack = overScroll ? container * 0.1f : 0f;
        float min = Math.min(0, container - content) - slack;
        return Math.max(min, Math.min(slack, value));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragging = false;
        }
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        // a box that a finger drags turns the panning off: its drag stays with the box
        return scaleDetector.isInProgress() || dragging && (horizontalPanEnabled || verticalPanEnabled);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        gestureDetector.onTouchEvent(ev);
        return true;
    }

    @Override
    protected boolean drawChild(Canvas canvas, View child, long drawingTime) {
        try {
            return super.drawChild(canvas, child, drawingTime);
        } catch (RuntimeException e) {
            if (callBack != null) {
                callBack.drawChildError();
            }
            return false;
        }
    }

    public void zoomTo(float zoom, boolean animate) {
        applyUpdate(MatrixUpdate.obtain(new ZoomToLambda(zoom)));
    }

    public float getRealZoom() {
        return zoom;
    }

    /**
     * The pan in page pixels: how far the page's left edge lies from the container's.
     */
    public float getPanX() {
        View child = getChildAt(0);
        return child == null ? 0 : child.getTranslationX() / zoom;
    }

    public float getPanY() {
        View child = getChildAt(0);
        return child == null ? 0 : child.getTranslationY() / zoom;
    }

    public void setMinZoom(float minZoom) {
        this.minZoom = minZoom;
    }

    public void setHorizontalPanEnabled(boolean enabled) {
        this.horizontalPanEnabled = enabled;
    }

    public void setVerticalPanEnabled(boolean enabled) {
        this.verticalPanEnabled = enabled;
    }

    public void setOverScrollHorizontal(boolean overScroll) {
        this.overScrollHorizontal = overScroll;
    }

    public void setCallBack(LayoutCallback callBack) {
        this.callBack = callBack;
    }

    public interface LayoutCallback {
        void onClick(int x, int y);

        void onSwipeTop();

        void onSwipeBottom();

        void drawChildError();
    }
}

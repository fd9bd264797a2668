/*
 * Touch events build the stroke in progress in drawPath; onDraw paints the stored bitmap and then
 * that live path on top. When the finger lifts, the path is drawn through drawCanvas into
 * canvasBitmap and reset, so finished strokes exist only in the bitmap. onSizeChanged must have
 * run with a non-zero size before strokes are kept; until then a stroke is dropped on lift.
 * setErase switches the same paint to a clearing mode, so erasing follows the same path.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import vn.com.cyretro.wesign.screen.ICallbackDraw;

/**
 * Canvas for drawing a signature by finger. Each stroke is drawn onto a bitmap the size of the view;
 * the eraser clears along the path. The callback hears of each finished stroke.
 */
public class DrawingView extends View {

    /**
     * Holds only the stroke currently under the finger; it is reset on each lift and by clear.
     */
    public final Path drawPath = new Path();
    public final Paint drawPaint = new Paint();
    public final Paint canvasPaint = new Paint(Paint.DITHER_FLAG);
    public Canvas drawCanvas;
    /**
     * Recreated on every size change, so earlier strokes are lost when the view is resized.
     */
    public Bitmap canvasBitmap;
    public float brushSize;
    public int lastBrushSize;
    public boolean erase;
    public ICallbackDraw iCallbackDraw;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        drawPaint.setColor(Color.BLACK);
        drawPaint.setAntiAlias(true);
        drawPaint.setStyle(Paint.Style.STROKE);
        drawPaint.setStrokeJoin(Paint.Join.ROUND);
        drawPaint.setStrokeCap(Paint.Cap.ROUND);
        setBrushSize(5);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Bitmap.createBitmap rejects a zero width or height, which a view can have before layout.
        if (w > 0 && h > 0) {
            // ARGB_8888 keeps alpha, so cleared or erased areas become transparent rather than a
            // colour.
            canvasBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            drawCanvas = new Canvas(canvasBitmap);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (canvasBitmap != null) {
            canvas.drawBitmap(canvasBitmap, 0, 0, canvasPaint);
        }
        // Drawn after the bitmap so the growing stroke shows above the finished ones while the
        // finger moves.
        canvas.drawPath(drawPath, drawPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Starts a new contour; since each lift resets the path, it normally holds one
                // stroke.
                drawPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                drawPath.lineTo(x, y);
                break;
            case MotionEvent.ACTION_UP:
                drawPath.lineTo(x, y);
                // Without a bitmap the stroke is not stored, yet it is still reset below, so it
                // disappears.
                if (drawCanvas != null) {
                    drawCanvas.drawPath(drawPath, drawPaint);
                }
                drawPath.reset();
                invalidate();
                if (iCallbackDraw != null) {
                    iCallbackDraw.onTouchEvent();
                }
                // Returns here because invalidate has already run for this case.
                return true;
            default:
                // Other actions are not consumed and leave drawPath as it is.
                return false;
        }
        // Redraw after a down or move so onDraw shows the path as it grows.
        invalidate();
        return true;
    }

    /**
     * Colour as "#RRGGBB" (or any form Color.parseColor reads).
     */
    public void setColor(String newColor) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        drawPaint.setColor(Color.parseColor(newColor));
        invalidate();
    }

    /**
     * Stroke width in dp.
     */
    public void setBrushSize(int newSize) {
        // Converts dp to pixels by screen density: at density 2.0, setBrushSize(5) gives a
        // 10-pixel stroke.
        brushSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, newSize, getResources().getDisplayMetrics());
        drawPaint.setStrokeWidth(brushSize);
    }

    public void setLastBrushSize(int lastSize) {
        lastBrushSize = lastSize;
    }

    public int getLastBrushSize() {
        return lastBrushSize;
    }

    public void setErase(boolean isErase) {
        erase = isErase;
        // With CLEAR, a stroke committed to the bitmap sets its pixels to transparent; null
        // restores normal painting.
        drawPaint.setXfermode(isErase ? new PorterDuffXfermode(PorterDuff.Mode.CLEAR) : null);
    }

    /**
     * Wipes everything drawn so far.
     */
    public void clear() {
        drawPath.reset();
        if (drawCanvas != null) {
            // Sets every bitmap pixel to transparent, removing all finished strokes.
            drawCanvas.drawColor(0, PorterDuff.Mode.CLEAR);
        }
        invalidate();
    }

    /**
     * Returns the view's own bitmap, which later strokes keep changing; it is null until the view
     * has had a size.
     */
    public Bitmap getCanvasBitmap() {
        return canvasBitmap;
    }

    public void setiCallbackDraw(ICallbackDraw iCallbackDraw) {
        this.iCallbackDraw = iCallbackDraw;
    }
}

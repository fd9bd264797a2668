/*
 * The base SeekBar lays itself out and draws as a horizontal bar with width and height swapped,
 * and the canvas is turned a quarter turn before drawing, so the track appears upright. Touch
 * positions are mapped from y to progress here rather than by the base class.
 */
package vn.com.cyretro.wesign.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * SeekBar standing upright: the top is the minimum and the bottom the maximum, so the page bar
 * moves down as the pages go on.
 */
public class VerticalSeekBar extends AppCompatSeekBar {

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class is handed swapped sizes, so its track length equals this view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with the specs swapped, then swaps the result back, so a tall view is measured
        // as a long horizontal bar.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating 90 degrees clockwise and shifting up by the width brings the horizontal drawing
        // into the upright view, with its start at the top.
        canvas.rotate(90);
        canvas.translate(0, -getWidth());
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-runs the swapped size pass with the current size so the thumb is placed for the new
        // progress.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Progress is y over height scaled to the maximum: with max 100, height 400 and a
                // touch at y=100, progress is 25; values above or below the bar are clamped by
                // ProgressBar.setProgress.
                setProgress((int) (getMax() * event.getY() / getHeight()));
                return true;
            default:
                // Other actions are consumed too, so the gesture stays with the bar.
                return true;
        }
    }
}

/*
 * Measures the content child to the row's width and each menu child to its own width, lays them
 * side by side, and moves them all by scrolling the layout horizontally between 0 (closed) and
 * menuWidth (open). onInterceptTouchEvent watches each gesture and takes it over once horizontal
 * movement passes the touch slop; onTouchEvent then follows the finger and snaps on release.
 * Opening and closing jump straight to the end position without animation.
 */
package vn.com.cyretro.wesign.customview.swipelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Row whose first child is the content and whose other children are menu buttons lying to its
 * right. Dragging the row to the left reveals the buttons; on release it snaps open when more than
 * half of the menu shows, else closed. A tap on the row closes it and is the row's click; a row
 * taken off the window (put back for reuse) closes, so it shows its next item closed.
 */
public class SwipeMenuLayout extends ViewGroup {

    /**
     * System distance in pixels a touch must travel before it counts as a drag rather than a tap.
     */
    public final int touchSlop;
    /**
     * Sum of the visible menu children's widths, rebuilt on every measure pass; it is the largest
     * scroll offset allowed.
     */
    public int menuWidth;
    /**
     * Screen x where the gesture began; the release compares against it to tell a tap from a drag.
     */
    public float downX;
    /**
     * Screen x of the last handled event; each move scrolls by the distance from it.
     */
    public float lastX;
    public boolean dragging;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int width = 0;
        // Reset so each measure pass starts the sum afresh instead of adding to the last one.
        menuWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The first child is the content and gets the row's width spec; if it is gone, the
            // row's width stays 0.
            if (i == 0) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = child.getMeasuredWidth();
            } else {
                // An unspecified width lets each button take the width it wants, not limited by
                // the row.
                measureChild(child, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                menuWidth += child.getMeasuredWidth();
            }
            // The row is as tall as its tallest visible child.
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Second pass, once the row's height is known, so each button fills it exactly.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
        // Menu buttons take the row's full height.
        for (int i = 1; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                child.measure(MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // The content takes the row's whole width, so the menu begins at the right edge, out
            // of view until scrolled; a 1080-pixel row with buttons of 200 and 240 puts them at
            // 1080 to 1280 and 1280 to 1520, with menuWidth 440.
            int width = i == 0 ? getMeasuredWidth() : child.getMeasuredWidth();
            child.layout(left, 0, left + width, getMeasuredHeight());
            left += width;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Screen coordinates are used for all positions in the gesture.
                downX = lastX = ev.getRawX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal travel is checked, so a vertical scroll of the list is not taken
                // over.
                if (Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                    // Stops the parent, such as a list, from taking back the gesture while the row
                    // is dragged.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    // Returning true sends the rest of the gesture to onTouchEvent, and the child
                    // that had it receives a cancel.
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A down reaches here when no child consumed it; returning true keeps the rest of
                // the gesture coming here.
                downX = lastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving left lowers raw x and raises the scroll: at scroll 0, from lastX 500 to
                // 470 the target is 30.
                int x = (int) (getScrollX() + lastX - ev.getRawX());
                // Clamped so the row never scrolls right of closed or past a fully open menu.
                scrollTo(Math.max(0, Math.min(menuWidth, x)), 0);
                lastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A release within the slop of where the gesture started is treated as a tap.
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(ev.getRawX() - downX) <= touchSlop) {
                    close();
                    performClick(); // a tap: the row's own click
                } else if (getScrollX() > menuWidth / 2) {
                    open();
                } else {
                    close();
                }
                dragging = false;
                return true;
            default:
                // Pointer actions other than down, move, up and cancel go to the default handling.
                return super.onTouchEvent(ev);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Closing before detach means a row reused for another item starts closed.
        close();
        super.onDetachedFromWindow();
    }

    public void open() {
        scrollTo(menuWidth, 0);
    }

    public void close() {
        scrollTo(0, 0);
    }
}

/*
 * Drives animated movement of a PDFView in three ways: a fling through an OverScroller, and 400 ms
 * decelerating property animations. The animations slide the horizontal offset, slide the vertical
 * offset, or zoom about a fixed point. At most one ValueAnimator is held at a time. Every start
 * method first calls stopAnimation, which cancels that animator and force-finishes any fling, so a
 * new movement always replaces the previous one. No method here reads back the scroller's
 * position. The listener classes push each animated value into the view and reload pages when an
 * animation stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfScrollAnimator {
    public PDFView pdfView;
    public OverScroller scroller;
    /**
     * True from fling() until stopFling(); the scroller is force-finished at the same moment it is
     * cleared.
     */
    public boolean flinging = false;
    /**
     * Current animation, or null after stopAnimation; replaced by each start method.
     */
    public ValueAnimator animator;
    public boolean animating = false;

    public PdfScrollAnimator(PDFView pdfView) {
        this.pdfView = pdfView;
        scroller = new OverScroller(pdfView.getContext());
    }

    public void fling(int startX, int startY, int velocityX, int velocityY,
        int minX, int maxX, int minY, int maxY) {
        // Cancelling first keeps a running offset or zoom animation from moving the view while the
        // fling runs.
        stopAnimation();
        flinging = true;
        scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
    }

    public void startXAnimation(float xFrom, float xTo) {
        stopAnimation();
        // A fresh animator is built per call. One listener object serves as both the per-frame
        // update listener and the lifecycle listener.
        animator = ValueAnimator.ofFloat(xFrom, xTo);
        XOffsetListener xOffsetListener = new XOffsetListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(xOffsetListener);
        animator.addListener(xOffsetListener);
        animator.setDuration(400);
        animator.start();
    }

    public void startYAnimation(float yFrom, float yTo) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(yFrom, yTo);
        YOffsetListener yOffsetListener = new YOffsetListener();
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(yOffsetListener);
        animator.addListener(yOffsetListener);
        animator.setDuration(400);
        animator.start();
    }

    public void startZoomAnimation(float centerX, float centerY, float zoomFrom, float zoomTo) {
        stopAnimation();
        animator = ValueAnimator.ofFloat(zoomFrom, zoomTo);
        animator.setInterpolator(new DecelerateInterpolator());
        // The pivot is stored in the listener so every frame zooms about the same point.
        ZoomListener zoomListener = new ZoomListener(centerX, centerY);
        animator.addUpdateListener(zoomListener);
        animator.addListener(zoomListener);
        animator.setDuration(400);
        animator.start();
    }

    /**
     * Zooming through PdfView.zoomCenteredTo(), using a property animation
     */
    public class ZoomListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
        public final float centerX;
        public final float centerY;

        public ZoomListener(float centerX, float centerY) {
            this.centerX = centerX;
            this.centerY = centerY;
        }

        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Android calls onAnimationEnd after onAnimationCancel as well. A zoom cut short by
            // stopAnimation therefore still reloads pages, hides the scroll handle after a delay
            // and snaps to a page.
            pdfView.loadPages();
            if (pdfView.getScrollHandle() != null) {
                pdfView.getScrollHandle().hideDelayed();
            }
            pdfView.performPageSnap();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // The animated value is the zoom level itself. For zoomFrom 1 and zoomTo 3, the
            // decelerating curve 1-(1-t)^2 gives 1+0.75*2 = 2.5 at half the duration.
            float zoom = (float)animation.getAnimatedValue();
            pdfView.zoomCenteredTo(zoom, new PointF(centerX, centerY));
        }
    }

    /**
     * Scrolling to the right position in the direction of the x axis,
     * using a property animation.
     */
    public class XOffsetListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float currentXOffset = (float)animation.getAnimatedValue();
            // Only x is animated; y is read from the view's current offset each frame, so the
            // vertical position is left as it is.
            pdfView.moveTo(currentXOffset, pdfView.getCurrentYOffset());
            pdfView.l();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            // Cancel is followed by onAnimationEnd, so on a cancel both handlers run.
            pdfView.loadPages();
            animating = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.loadPages();
            animating = false;
        }
    }

    /**
     * Scrolling to the right position in the direction of the y axis,
     * using a property animation.
     */
    public class YOffsetListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener{
        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float currentYOffset = (float)animation.getAnimatedValue();
            // Mirror of the x case: x is read from the view and only y follows the animation.
            pdfView.moveTo(pdfView.getCurrentXOffset(), currentYOffset);
            pdfView.l();
        }

        @Override
        public void onAnimationCancel(Animator animation) {
            pdfView.loadPages();
            animating = false;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            pdfView.loadPages();
            animating = false;
        }
    }

    /**
     * cancel() fires the current listener's cancel and end callbacks before the reference is
     * cleared. The fling is then stopped too, so both kinds of motion end together.
     */
    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        stopFling();
    }

    public void stopFling() {
        flinging = false;
        // Marks the scroller finished immediately without moving it to the fling's final position.
        scroller.forceFinished(true);
    }
}

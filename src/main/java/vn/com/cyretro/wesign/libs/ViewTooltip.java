/*
 * Builds and shows a floating bubble beside a view. The ViewTooltip methods only store settings on
 * one TooltipView and return this for chaining. show finds the hosting Activity, adds the bubble
 * to its content frame, and later calls place. place positions the bubble by translation, plays
 * the enter animation, calls the display listener and may schedule close. close plays the exit
 * animation, if any, and then removes the bubble from its parent.
 */
package vn.com.cyretro.wesign.libs;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import unnamed.TooltipDismissListener;

/**
 * Speech-bubble tooltip next to a view, drawn over the activity's content: on(view) starts the
 * chain, the setters style it, show() adds it. It can hide itself on a tap or after a delay, with a
 * fade.
 */
public class ViewTooltip {

    public final View view;
    public final TooltipView tooltipView;

    /**
     * Each ViewTooltip owns a fresh TooltipView built from the anchor's context, so one chain
     * configures exactly one bubble.
     */
    private ViewTooltip(View view) {
        this.view = view;
        this.tooltipView = new TooltipView(view.getContext());
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view);
    }

    public ViewTooltip position(Position position) {
        tooltipView.position = position;
        return this;
    }

    /**
     * place adds the source and target margins together into the gap between anchor and bubble, so
     * only their sum matters.
     */
    public ViewTooltip arrowSourceMargin(int margin) {
        tooltipView.arrowSourceMargin = margin;
        return this;
    }

    public ViewTooltip arrowTargetMargin(int margin) {
        tooltipView.arrowTargetMargin = margin;
        return this;
    }

    public ViewTooltip text(String text) {
        tooltipView.textView.setText(text);
        return this;
    }

    /**
     * The width is cut to whole pixels, so 1.5f gives a 1-pixel stroke.
     */
    public ViewTooltip border(int color, float width) {
        tooltipView.background.setStroke((int) width, color);
        return this;
    }

    public ViewTooltip setTextGravity(int gravity) {
        tooltipView.textView.setGravity(gravity);
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        tooltipView.clickToHide = clickToHide;
        return this;
    }

    public ViewTooltip color(int color) {
        tooltipView.background.setColor(color);
        return this;
    }

    public ViewTooltip textColor(int color) {
        tooltipView.textView.setTextColor(color);
        return this;
    }

    /**
     * duration is in milliseconds because place hands it to postDelayed, and it is read only when
     * autoHide is true.
     */
    public ViewTooltip autoHide(boolean autoHide, long duration) {
        tooltipView.autoHide = autoHide;
        tooltipView.duration = duration;
        return this;
    }

    public ViewTooltip animation(TooltipAnimation animation) {
        tooltipView.animation = animation;
        return this;
    }

    public ViewTooltip onDisplay(ListenerDisplay listener) {
        tooltipView.listenerDisplay = listener;
        return this;
    }

    /**
     * Adds the tooltip to the activity's content once the anchor has its size and place.
     */
    public TooltipView show() {
        Activity activity = findActivity(view.getContext());
        // Without an Activity in the context chain the bubble is returned but never added, so it
        // stays invisible.
        if (activity == null) {
            return tooltipView;
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        // The add is deferred to the message queue instead of run at once, so it happens on the
        // main thread after the work already queued there.
        view.post(() -> {
            root.addView(tooltipView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Placing is deferred once more after the bubble joins the root, because place needs
            // the bubble's width and height, which are 0 before layout.
            tooltipView.post(() -> tooltipView.place(view, root));
        });
        return tooltipView;
    }

    public void close() {
        tooltipView.close();
    }

    private static Activity findActivity(Context context) {
        // Unwraps ContextWrapper layers until an Activity appears. A context that is not a
        // wrapper, such as the base under an Application, ends the loop with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public enum Position {
        LEFT, RIGHT, TOP, BOTTOM
    }

    public interface ListenerDisplay {
        void onDisplay(@NonNull View view);
    }

    public interface ICallbackTooltip {
        void onClickTooltip();
    }

    public interface TooltipAnimation {
        void animateEnter(View view, Animator.AnimatorListener listener);

        void animateExit(View view, Animator.AnimatorListener listener);
    }

    public static class FadeTooltipAnimation implements TooltipAnimation {
        public final long fadeDuration;

        public FadeTooltipAnimation(long fadeDuration) {
            this.fadeDuration = fadeDuration;
        }

        @Override
        public void animateEnter(View view, Animator.AnimatorListener listener) {
            view.setAlpha(0);
            // Starting from alpha 0 keeps the bubble from showing at full opacity before the fade.
            // setListener replaces any listener left from an earlier animation, and null clears
            // it.
            view.animate().alpha(1).setDuration(fadeDuration).setListener(listener);
        }

        @Override
        public void animateExit(View view, Animator.AnimatorListener listener) {
            view.animate().alpha(0).setDuration(fadeDuration).setListener(listener);
        }
    }

    /**
     * The bubble itself: a rounded box holding the text.
     */
    public static class TooltipView extends FrameLayout {
        public final TextView textView;
        public final GradientDrawable background = new GradientDrawable();
        public Position position = Position.BOTTOM;
        public int arrowSourceMargin;
        public int arrowTargetMargin;
        public boolean clickToHide;
        public boolean autoHide;
        public long duration;
        public TooltipAnimation animation;
        public ListenerDisplay listenerDisplay;

        public TooltipView(Context context) {
            super(context);
            // 8 dp in pixels, e.g. 16 on a density-2 screen. The text then gets 16 px above and
            // below and 32 px at the sides, and the corners get the same 16 px radius.
            int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
            textView = new TextView(context);
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            addView(textView);
            background.setCornerRadius(padding);
            setBackground(background);
            setOnClickListener(new TooltipDismissListener(this));
        }

        /**
         * Puts the bubble beside the anchor on the chosen side, then shows it.
         */
        public void place(View anchor, ViewGroup root) {
            int[] anchorAt = new int[2];
            int[] rootAt = new int[2];
            anchor.getLocationInWindow(anchorAt);
            root.getLocationInWindow(rootAt);
            // The bubble was added at the root's top-left with no gravity, so its translation
            // equals its offset inside the root. For example, an anchor at (100,300) in the window
            // and a root at (0,80) give x 100 and y 220.
            int x = anchorAt[0] - rootAt[0];
            int y = anchorAt[1] - rootAt[1];
            int gap = arrowSourceMargin + arrowTargetMargin;
            switch (position) {
                case TOP:
                    setTranslationX(x + (anchor.getWidth() - getWidth()) / 2f);
                    setTranslationY(y - getHeight() - gap);
                    break;
                case BOTTOM:
                    // Centers the bubble under the anchor. With an anchor 60x40, a bubble 120 wide
                    // and a gap of 10, translationX is 100 + (60-120)/2 = 70 and translationY is
                    // 220 + 40 + 10 = 270.
                    setTranslationX(x + (anchor.getWidth() - getWidth()) / 2f);
                    setTranslationY(y + anchor.getHeight() + gap);
                    break;
                case LEFT:
                    setTranslationX(x - getWidth() - gap);
                    setTranslationY(y + (anchor.getHeight() - getHeight()) / 2f);
                    break;
                // RIGHT falls into this default branch.
                default:
                    setTranslationX(x + anchor.getWidth() + gap);
                    setTranslationY(y + (anchor.getHeight() - getHeight()) / 2f);
                    break;
            }
            if (animation != null) {
                animation.animateEnter(this, null);
            }
            if (listenerDisplay != null) {
                listenerDisplay.onDisplay(this);
            }
            if (autoHide) {
                // If the bubble is already removed when this fires, remove finds no parent and
                // does nothing.
                postDelayed(this::close, duration);
            }
        }

        public void close() {
            if (animation != null) {
                // Removal waits for the exit animation to end, so the bubble fades before it
                // leaves the root.
                animation.animateExit(this, new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator a) {
                        remove();
                    }
                });
            } else {
                remove();
            }
        }

        public void remove() {
            // instanceof is false for a null parent, so removing a bubble that was never added, or
            // is already gone, does nothing.
            if (getParent() instanceof ViewGroup) {
                ((ViewGroup) getParent()).removeView(this);
            }
        }
    }
}

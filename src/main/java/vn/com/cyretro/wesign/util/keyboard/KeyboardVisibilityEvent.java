package vn.com.cyretro.wesign.util.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes over an activity: the keyboard counts as
 * open while the visible part of the window is less than 85% of the content's height.
 */
public final class KeyboardVisibilityEvent {

    private static final double VISIBLE_RATIO = 0.85;

    private KeyboardVisibilityEvent() {
    }

    public static void setEventListener(Activity activity, KeyboardVisibilityEventListener listener) {
        View root = ((ViewGroup) activity.findViewById(android.R.id.content)).getRootView();
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private boolean wasOpen;

            @Override
            public void onGlobalLayout() {
                boolean isOpen = isKeyboardVisible(root);
                if (isOpen != wasOpen) {
                    wasOpen = isOpen;
                    listener.onVisibilityChanged(isOpen);
                }
            }
        });
    }

    public static boolean isKeyboardVisible(View root) {
        Rect visible = new Rect();
        root.getWindowVisibleDisplayFrame(visible);
        int height = root.getHeight();
        return height > 0 && visible.height() < height * VISIBLE_RATIO;
    }
}

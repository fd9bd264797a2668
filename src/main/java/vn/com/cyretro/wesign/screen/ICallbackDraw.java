package vn.com.cyretro.wesign.screen;

/**
 * Told by the drawing view when the user touches it to draw.
 */
public interface ICallbackDraw {
    void onTouchEvent();
}

/*
 * Called by KeyboardVisibilityEvent with the keyboard's new state, only when that state changes.
 */
package vn.com.cyretro.wesign.util.keyboard;

public interface KeyboardVisibilityEventListener {
    void onVisibilityChanged(boolean isOpen);
}

package vn.com.cyretro.wesign.base.fragment;

/**
 * Told by a tab when a local notification concerns the main screen.
 */
public interface IReceiverLocalNotify {
    void onReceiverNotify();
}

package vn.com.cyretro.wesign.screen.license;

/**
 * Result of the licence check: the caller may go on, or must stop.
 */
public interface ICallbackCheckLicense {
    void continuedUse();

    void stopUsing();
}

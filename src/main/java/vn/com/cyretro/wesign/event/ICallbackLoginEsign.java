package vn.com.cyretro.wesign.event;

/**
 * Result of signing in to the remote signing service in its web page.
 */
public interface ICallbackLoginEsign {
    void loginEsignSuccess(String token);

    void loginEsignFail();
}

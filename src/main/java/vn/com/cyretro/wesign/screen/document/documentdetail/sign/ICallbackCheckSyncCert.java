package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

/**
 * Answer of the certificate sync check: true when the cached certificates are still current.
 */
public interface ICallbackCheckSyncCert {
    void onCheckResult(boolean isSynced);
}

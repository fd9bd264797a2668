/*
 * Chooses between the certificate list cached as JSON and a fresh request through the activity's
 * presenter, depending on the result of the sync check.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.List;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.ICallbackCheckSyncCert;
import vn.com.cyretro.wesign.screen.more.signaturesetting.SignatureSettingActivity;

/**
 * After the certificate sync check on the settings screen: cached certificates are shown while
 * still current; otherwise (or with none cached) they are read again.
 */
public final class SyncCertCallback implements ICallbackCheckSyncCert {
    public final SignatureSettingActivity activity;

    public SyncCertCallback(SignatureSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckResult(boolean isSynced) {
        String cached = MISACache.getInstance().getString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
        if (isSynced && !MISACommon.isNullOrEmpty(cached)) {
            // The JSON is parsed with Gson on the calling thread, using the type from
            // ConnectRsCheckTypeToken; only the display call is moved to the UI thread.
            List<Certificate> certificates = new Gson().fromJson(cached, new ConnectRsCheckTypeToken(null).getType());
            activity.runOnUiThread(() -> activity.getDigitalSignatureSuccess(certificates));
        } else {
            // A failed check and an empty or missing cache both take this path.
            activity.presenter.getDigitalSignatures();
        }
    }
}

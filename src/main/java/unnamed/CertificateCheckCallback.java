/*
 * Decides what the signing screen shows after a certificate sync check. When not synced it fetches
 * signatures through the presenter. When synced it prefers the cached JSON list and falls back to
 * a fetch if the cache is empty. It then either offers the list in a bottom sheet or reports that
 * there is no digital signature.
 */
package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Objects;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.ICallbackCheckSyncCert;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class CertificateCheckCallback implements ICallbackCheckSyncCert {
    public final SignDocumentFragment fragment;

    @Override // vn.com.cyretro.wesign.screen.document.documentdetail.sign.ICallbackCheckSyncCert
    public final void onCheckResult(boolean isSynced) {
        SignDocumentFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);
        // An unsynced result always triggers a fresh fetch and never reads the cache.
        if (!isSynced) {
            fragment.presenter.getDigitalSignatures(true, new DigitalSignaturesSyncCallback(fragment));
        } else {
            String cachedList = MISACache.getInstance().getString(MISAConstant.KEY_CACHE_DIGITAL_SIGNATURE_LIST);
            if (MISACommon.isNullOrEmpty(cachedList)) {
                fragment.presenter.getDigitalSignatures(true, new DigitalSignaturesLoadCallback(fragment));
            } else {
                fragment.hideDialogLoading();
                // Restore the certificate list from the cached JSON
                Type type = new CertificateListTypeToken(fragment).getType();
                List list = (List) new Gson().fromJson(cachedList, type);
                // When checkCertificates returns true, the no-signature dialog is shown; the list
                // is stored and offered only when it returns false.
                if (!fragment.checkCertificates(list)) {
                    fragment.setCertificateList(list);
                    fragment.showBottomSheetAddDigitalSignature();
                } else {
                    fragment.showNoDigitalSignatureDialog();
                }
            }
        }
    }

    public CertificateCheckCallback(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }
}

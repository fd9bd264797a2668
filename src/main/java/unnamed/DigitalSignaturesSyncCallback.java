package unnamed;

import java.util.Date;
import java.util.List;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

/**
 * The certificates were out of date and came again: the sync time is recorded, then it goes on as
 * DigitalSignaturesLoadCallback.
 */
public class DigitalSignaturesSyncCallback extends DigitalSignaturesLoadCallback {
    public DigitalSignaturesSyncCallback(SignDocumentFragment fragment) {
        super(fragment);
    }

    @Override
    public void connectSuccess(List<Certificate> certificates, String message) {
        MISACache.getInstance().putString(MISAConstant.KEY_SYNC_DIGITAL_SIGNATURE_TIME,
                MISACommon.convertDateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"));
        super.connectSuccess(certificates, message);
    }
}

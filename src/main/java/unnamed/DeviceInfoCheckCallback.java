/*
 * Handles the device-info check for a group-document signing action, reaching the outer
 * GroupDocumentFragment through the parent's this$1.this$0 chain. The boolean result is not read.
 * If the group holds any digital-and-electronic or electronic-only documents, it shows loading and
 * asks the presenter for the current user's signatures. Otherwise it proceeds without signatures.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment$SignAction$DeviceInfoCallback;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentPresenter;

public final class DeviceInfoCheckCallback implements GroupDocumentFragment.SignatureCallback {
    public final GroupDocumentFragment$SignAction$DeviceInfoCallback parent;

    public DeviceInfoCheckCallback(GroupDocumentFragment$SignAction$DeviceInfoCallback parent) {
        this.parent = parent;
    }

    @Override
    public final void onResult(boolean result) {
        GroupDocumentFragment$SignAction$DeviceInfoCallback callback = this.parent;
        // Signatures are only needed when there are digital or electronic documents to sign
        if (callback.this$1.this$0.groupDocument.getListDocumentDigitalAndElectronic() != null
                && callback.this$1.this$0.groupDocument.getListDocumentDigitalAndElectronic().size() > 0
                || callback.this$1.this$0.groupDocument.getListDocumentElectronic() != null
                && callback.this$1.this$0.groupDocument.getListDocumentElectronic().size() > 0) {
            callback.this$1.this$0.showLoading();
            ((GroupDocumentPresenter) callback.this$1.this$0.presenter).getSignaturesV2(MISACommon.getUserId());
        } else {
            callback.this$1.this$0.proceedWithoutSignatures();
        }
    }
}

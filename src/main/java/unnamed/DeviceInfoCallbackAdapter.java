/*
 * Signature callback that routes the group-document sign-all flow: when the fragment's sign-all
 * data holds any digital-and-electronic or electronic documents, it shows loading and asks the
 * presenter for the current user's signatures, otherwise it goes straight to signing all
 * documents.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentFragment;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentPresenter;

public final class DeviceInfoCallbackAdapter implements GroupDocumentFragment.SignatureCallback {
    public final GroupDocumentFragment.SignHandler.DeviceInfoCallbackTarget callback;

    public DeviceInfoCallbackAdapter(GroupDocumentFragment.SignHandler.DeviceInfoCallbackTarget callback) {
        this.callback = callback;
    }

    /**
     * The result flag is not read; only the two document lists decide the branch, and a null list
     * counts as empty.
     */
    @Override
    public final void onResult(boolean result) {
        GroupDocumentFragment.SignHandler.DeviceInfoCallbackTarget callback = this.callback;

        if (callback.holder.fragment.signAllDocuments.getListDocumentDigitalAndElectronic() != null && callback.holder.fragment.signAllDocuments.getListDocumentDigitalAndElectronic().size() > 0
                || callback.holder.fragment.signAllDocuments.getListDocumentElectronic() != null && callback.holder.fragment.signAllDocuments.getListDocumentElectronic().size() > 0) {

            callback.holder.fragment.showLoading();
            ((GroupDocumentPresenter) callback.holder.fragment.presenter).getSignaturesV2(MISACommon.getUserId());
        } else {
            callback.holder.fragment.gotoSignAllDocument();
        }
    }
}

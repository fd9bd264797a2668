/*
 * Receives the license-check outcome for one document in DocumentListFragment. Both outcomes hide
 * the fragment's loading dialog. Only continuedUse then opens an ACCEPT_APPROVAL confirmation,
 * whose right button reads this object's fragment and response through
 * AcceptApprovalDialogListener.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;

public class LicenseCallback implements ICallbackCheckLicense {

    /**
     * Public so that AcceptApprovalDialogListener can reach them.
     */
    public final DocumentListFragment fragment;
    public final DocumentResponse response;

    public LicenseCallback(DocumentListFragment fragment, DocumentResponse documentResponse) {
        this.fragment = fragment;
        response = documentResponse;
    }

    @Override
    public void stopUsing() {
        fragment.hideDialogLoading();
    }

    @Override
    public void continuedUse() {
        fragment.hideDialogLoading();
        DialogConfirmAction dialog = new DialogConfirmAction(fragment.getActivity(), CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL.getValue(), new AcceptApprovalDialogListener(this));
        dialog.show();
    }
}

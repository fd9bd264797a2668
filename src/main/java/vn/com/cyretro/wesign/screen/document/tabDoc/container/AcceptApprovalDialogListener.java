/*
 * Handles the buttons of the accept-approval confirmation dialog that LicenseCallback opens. Only
 * the right button acts: when the network is up, it passes the dialog's text and the callback's
 * document to DocumentListPresenter.acceptApproval.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.dialog.DialogConfirmAction;

public class AcceptApprovalDialogListener implements DialogConfirmAction.OnClickListenerDialog {

    public final LicenseCallback licenseCallback;

    public AcceptApprovalDialogListener(LicenseCallback licenseCallback) {
        this.licenseCallback = licenseCallback;
    }

    @Override
    public void onClickLeft() {

    }

    @Override
    public void onClickRight(String content) {
        if (MISACommon.checkNetwork()) {
            // With no document in the callback nothing happens and no loading dialog appears. The
            // cast needs the fragment's presenter to be a DocumentListPresenter.
            if (licenseCallback.response != null) {
                licenseCallback.fragment.showDiloagLoading();
                ((DocumentListPresenter) licenseCallback.fragment.presenter).acceptApproval(licenseCallback.response, content);
            }
        } else {
            // Offline, any loading dialog is hidden and a no-connection warning is shown instead.
            licenseCallback.fragment.hideDialogLoading();
            MISACommon.showToastWarning(licenseCallback.fragment.getActivity(), licenseCallback.fragment.getString(R.string.no_connect));

        }
    }

    @Override
    public void onClickCenter() {

    }

    @Override
    public void onClickClose() {

    }
}

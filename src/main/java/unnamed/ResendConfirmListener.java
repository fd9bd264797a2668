/*
 * Confirm-dialog handler for resending a process-document request: yes calls the fragment's
 * resendRequest, and no does nothing.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentFragment;

public class ResendConfirmListener implements DialogWarningBase.IOnClickConfirm {
    public final ProcessDocumentFragment fragment;

    public ResendConfirmListener(ProcessDocumentFragment processDocumentFragment) {
        this.fragment = processDocumentFragment;
    }

    @Override // vn.com.cyretro.wesign.customview.DialogWarningBase.IOnClickConfirm
    public void noClick() {
    }

    @Override // vn.com.cyretro.wesign.customview.DialogWarningBase.IOnClickConfirm
    public void yesClick(String str) {
        try {
            this.fragment.resendRequest();
        } catch (Exception e) {
            MISACommon.handleException(e, " resendRequest");
        }
    }
}

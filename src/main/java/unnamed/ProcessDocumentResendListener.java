/*
 * Confirmation listener for the process-document screen: yes asks the fragment to resend its
 * request, no does nothing.
 */
package unnamed;

import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.screen.document.process.processdocument.ProcessDocumentFragment;

public class ProcessDocumentResendListener implements DialogWarningBase.IOnClickConfirm {
    public ProcessDocumentResendListener(ProcessDocumentFragment pFragment) {
        fragment = pFragment;
    }

    public final ProcessDocumentFragment fragment;

    @Override
    public void yesClick(String title) {
        int requestCode = ProcessDocumentFragment.requestCode;
        // Exceptions from the resend are passed to the common handler with a tag instead of
        // leaving the click handler.
        try {
            fragment.resendRequest();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " resendRequest");
        }
    }

    @Override
    public void noClick() {
    }
}

/*
 * Links a confirmation dialog to the signing screen. A yes answer asks the fragment to resend its
 * request, and a no answer does nothing.
 */
package unnamed;

import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class ConfirmClickListener implements DialogWarningBase.IOnClickConfirm {

    public final SignDocumentFragment fragment;

    public ConfirmClickListener(SignDocumentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void noClick() {

    }

    /**
     * The content the dialog passes in is ignored, so resendRequest runs the same way whatever was
     * entered.
     */
    @Override
    public void yesClick(String content) {
        String keyPath = SignDocumentFragment.KEY_PATH;
        fragment.resendRequest();
    }

}

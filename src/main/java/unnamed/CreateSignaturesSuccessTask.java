package unnamed;

import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/**
 * The signature was created: keep its new id and hand it back to the calling screen; one ticked as
 * the default is made the default first (the upload does not carry the flag), and
 * setDefaultSignaturesSuccess hands it back.
 */
public final class CreateSignaturesSuccessTask implements Runnable {
    public final PaintActivityV2 activity;
    public final String signatureId;

    public CreateSignaturesSuccessTask(PaintActivityV2 activity, String signatureId) {
        this.activity = activity;
        this.signatureId = signatureId;
    }

    @Override
    public void run() {
        if (activity.signature != null && signatureId != null) {
            activity.signature.setSignatureId(signatureId);
            if (activity.signature.isDefault()) {
                activity.signerPresenter.setDefaultSignatures(signatureId);
                return;
            }
        }
        activity.hideDialogLoading();
        activity.sendResultData();
    }
}

package unnamed;

import vn.com.cyretro.wesign.screen.paint.PaintActivityV2;

/** The signature was created: keep its new id and hand it back to the calling screen. */
public final class CreateSignaturesSuccessTask implements Runnable {
    public final PaintActivityV2 activity;
    public final String signatureId;

    public CreateSignaturesSuccessTask(PaintActivityV2 activity, String signatureId) {
        this.activity = activity;
        this.signatureId = signatureId;
    }

    @Override
    public void run() {
        activity.hideDialogLoading();
        if (activity.signature != null && signatureId != null) {
            activity.signature.setSignatureId(signatureId);
        }
        activity.sendResultData();
    }
}

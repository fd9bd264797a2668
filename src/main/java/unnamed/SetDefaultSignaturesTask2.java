package unnamed;


import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDto;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

/**
 * Makes one electronic signature the user's default (an update that only sets the default flag);
 * DefaultSignaturesCallback reports the outcome.
 */
public final class SetDefaultSignaturesTask2 implements Runnable {
    public final SignerPresenter presenter;
    public final String signatureId;

    public SetDefaultSignaturesTask2(SignerPresenter presenter, String signatureId) {
        this.presenter = presenter;
        this.signatureId = signatureId;
    }

    @Override
    public void run() {
        DefaultSignaturesCallback callback = new DefaultSignaturesCallback(presenter);
        MISAWSFileManagementResupdateUserSignatureDto res = SetDefaultSignaturesTask.setDefault(signatureId);
        if (res == null) {
            callback.Error(null);
        } else {
            callback.Success(res.getSuccess());
        }
    }
}

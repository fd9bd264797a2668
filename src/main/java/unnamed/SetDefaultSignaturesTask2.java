/*
 * Runs the same default-signature update as SetDefaultSignaturesTask, but for the document signer
 * presenter. The reply is reduced to its success flag and forwarded, together with any error, to a
 * DefaultSignaturesCallback built for that presenter.
 */
package unnamed;


import vn.com.cyretro.sdk.model.MISAWSFileManagementResupdateUserSignatureDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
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
        // The callback is created once per run, before the request, so both outcomes go to the
        // same instance.
        DefaultSignaturesCallback callback = new DefaultSignaturesCallback(presenter);
        SetDefaultSignaturesTask.setDefault(signatureId, new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementResupdateUserSignatureDto>() {
            @Override
            public void Success(MISAWSFileManagementResupdateUserSignatureDto res) {
                // A null reply is passed on as a null flag rather than as false, which leaves its
                // handling to DefaultSignaturesCallback.
                callback.Success(res == null ? null : res.getSuccess());
            }

            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                callback.Error(error);
            }
        });
    }
}

/*
 * Job that submits a sign-flow save request for the signing screen. It builds the sign-management
 * API service and, when the request has participants, stamps the first one with the cached
 * participant id. It then hands the call to the service wrapper, which passes the result to a
 * SignerUploadCallback holding the presenter and the upload callback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.Objects;
import java.util.UUID;

import vn.com.cyretro.sdk.api.PositionSignatureApi;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public final class SaveSignFlowTask implements Runnable {
    public final SignerPresenter presenter;
    public final MISAWSSignManagementSaveDocumentReq saveDocumentRequest;
    public final SignDocumentFragment.ICallbackUploadtDocument callback;

    @Override // java.lang.Runnable
    public final void run() {
        SignerPresenter signerPresenter = this.presenter;
        MISAWSSignManagementSaveDocumentReq saveDocumentRequest = this.saveDocumentRequest;
        SignDocumentFragment.ICallbackUploadtDocument callback = this.callback;
        Objects.requireNonNull(signerPresenter);
        // A new service is created on every run, against the sign-management base URL.
        PositionSignatureApi positionSignatureApi = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT).createService(PositionSignatureApi.class);
        // With a null or empty participant list no id is set, and the request is sent as it is.
        if (saveDocumentRequest.getListDocumentParticipant() != null && saveDocumentRequest.getListDocumentParticipant().size() > 0) {
            // A cached participant id that is not a UUID ends the task with an upload failure.
            UUID participantId;
            try {
                participantId = UUID.fromString(MISACommon.getPaticipantId());
            } catch (IllegalArgumentException e) {
                MISACommon.handleException(e, " sentDocument");
                // The failure callback is posted to the main looper, so it runs on the main thread
                // whichever thread runs this task.
                new Handler(Looper.getMainLooper()).post(callback::uploadDocumentFail);
                return;
            }
            // Only the first participant gets the id; any others keep the id they already had.
            saveDocumentRequest.getListDocumentParticipant().get(0).setParticipantId(participantId);
        }
        new HandlerCallServiceWrapper().handlerCallApi(positionSignatureApi.apiV1PositionsignaturesSignflowPost(saveDocumentRequest), new SignerUploadCallback(signerPresenter, callback));
    }

    public SaveSignFlowTask(SignerPresenter signerPresenter, MISAWSSignManagementSaveDocumentReq saveDocumentRequest, SignDocumentFragment.ICallbackUploadtDocument callback) {
        this.presenter = signerPresenter;
        this.saveDocumentRequest = saveDocumentRequest;
        this.callback = callback;
    }
}

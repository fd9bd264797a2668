/*
 * Builds a request that approves one document on the file-management service and sends it, passing
 * the response to a callback tied to the presenter and document id. The presenter, document id and
 * approval reason are captured at construction. `run` reads them, fills the request with the
 * document id, a device description, the reason and the current user id, and then dispatches the
 * call through the call wrapper.
 */
package unnamed;

import android.os.Build;

import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDevice;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

public final class ApproveDocumentRunnable implements Runnable {
    public final SignerPresenter presenter;
    public final String documentId;
    public final String reason;

    @Override // java.lang.Runnable
    public final void run() {
        SignerPresenter presenter = this.presenter;
        String documentId = this.documentId;
        String reason = this.reason;
        // If the presenter is null, this throws a NullPointerException before any service or
        // request object is created.
        Objects.requireNonNull(presenter);
        DocumentsApi api = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                .createService(DocumentsApi.class);
        MISAWSFileManagementApproveDocumentReq req = new MISAWSFileManagementApproveDocumentReq();
        // `UUID.fromString` throws if `documentId` is not in UUID text form, so a bad id stops the
        // run before any call is made.
        req.setDocumentId(UUID.fromString(documentId));
        MISAWSFileManagementDevice device = new MISAWSFileManagementDevice();
        // The device name is the brand and the model joined by one space.
        device.setDeviceName(Build.BRAND + " " + Build.MODEL);
        device.setDeviceOS("Android");
        req.setDevice(device);
        req.setReasonAgree(reason);
        req.setSignOnDevice(2);
        // The stored user id must also parse as a UUID, or the run throws here without sending.
        req.setUserId(UUID.fromString(MISACommon.getUserId()));
        Call<MISAWSFileManagementApproveDocumentRes> call = api.apiV1DocumentsApproveDocumentPost(req);
        // Result handling lives in the callback, which receives both the presenter and the
        // document id.
        new HandlerCallServiceWrapper<MISAWSFileManagementApproveDocumentRes>().handlerCall(call, new ApproveDocumentCallback(presenter, documentId));
    }

    public ApproveDocumentRunnable(SignerPresenter signerPresenter, String documentId, String reason) {
        this.presenter = signerPresenter;
        this.documentId = documentId;
        this.reason = reason;
    }
}

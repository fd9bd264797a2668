/*
 * Posts a finished document request to the sign-management sign-flow endpoint and reports the
 * result to the owning fragment. Every outcome first hides the fragment's loading dialog. A
 * response carrying a document id counts as success and passes that id to the callback. A null
 * response, a missing id or an error counts as failure.
 */
package vn.com.cyretro.wesign.screen.add.sentDocument;

import retrofit2.Call;
import vn.com.cyretro.sdk.api.PositionSignatureApi;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Sends the finished wizard request: the document with its files, positions, participants and
 * envelope (sign management, api/v1/positionsignatures/signflow).
 */
public class SentDocumentPresenter {
    public final SentDocumentFragment fragment;

    public SentDocumentPresenter(SentDocumentFragment fragment) {
        this.fragment = fragment;
    }

    public void sentDocument(MISAWSSignManagementSaveDocumentReq request) {
        // A new client for the sign-management base URL is created on each send.
        Call<MISAWSSignManagementSaveDocumentResponse> call = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT)
                .createService(PositionSignatureApi.class).apiV1PositionsignaturesSignflowPost(request);
        new HandlerCallServiceWrapper<MISAWSSignManagementSaveDocumentResponse>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
            @Override
            public void Success(Object data) {
                MISAWSSignManagementSaveDocumentResponse response = (MISAWSSignManagementSaveDocumentResponse) data;
                fragment.hideDialogLoading();
                // A successful HTTP reply without a document id is still treated as a failure.
                if (response != null && response.getDocumentId() != null) {
                    // The callback parameter is named signerId, but it receives the document id.
                    fragment.callback.sentDocumentSuccess(response.getDocumentId());
                } else {
                    fragment.callback.sentDocumentFail();
                }
            }

            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                fragment.hideDialogLoading();
                fragment.callback.sentDocumentFail();
            }
        });
    }
}

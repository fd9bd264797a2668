/*
 * Service callback for uploading signature positions in a document. A successful non-null response
 * is handed, together with the upload callback, to the presenter's view. An error or a null
 * response instead reports failure through the upload callback.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSSignManagementSaveDocumentResponse;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;
import vn.com.cyretro.wesign.screen.document.documentdetail.sign.SignDocumentFragment;

public class SignerUploadCallback implements HandlerCallServiceWrapper.ICallbackError {
    public final SignerPresenter presenter;
    public final SignDocumentFragment.ICallbackUploadtDocument callback;
    public SignerUploadCallback(SignerPresenter presenter, SignDocumentFragment.ICallbackUploadtDocument callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        callback.uploadDocumentFail();
    }

    @Override
    public void Success(Object data) {
        // The payload is cast to the save-document response, so a payload of another type throws
        // ClassCastException. Null passes the cast and is handled as a failure.
        MISAWSSignManagementSaveDocumentResponse response = (MISAWSSignManagementSaveDocumentResponse) data;
        if (response != null) {
            presenter.view.uploadPositionInDocumentSuccess(response, callback);
        } else {
            callback.uploadDocumentFail();
        }
    }
}

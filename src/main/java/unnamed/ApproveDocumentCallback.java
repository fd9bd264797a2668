/*
 * Forwards the result of an approve request to the presenter's view. Any error goes to onFail, and
 * any success, whatever the response holds, goes to acceptApprovalSuccess with the document id
 * given at construction.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignerPresenter;

/**
 * Reports the outcome of approving one document to the signing screen.
 */
public class ApproveDocumentCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementApproveDocumentRes> {
    public final SignerPresenter presenter;
    /**
     * Kept so the view learns which document was approved, because the response itself is never
     * read.
     */
    public final String documentId;

    public ApproveDocumentCallback(SignerPresenter presenter, String documentId) {
        this.presenter = presenter;
        this.documentId = documentId;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        presenter.view.onFail();
    }

    @Override
    public void Success(MISAWSFileManagementApproveDocumentRes response) {
        presenter.view.acceptApprovalSuccess(documentId);
    }
}

/*
 * Routes the result of an approve-document call to the document list presenter's view. A failure
 * reports the accept-approval action type to onFail, and a success calls acceptApprovalSuccess.
 */
package unnamed;

import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

public class AcceptApprovalCallback implements HandlerCallServiceWrapper.ICallbackError {
    public final DocumentListPresenter presenter;

    public AcceptApprovalCallback(DocumentListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        // The error details are not read; only the action type tells the view which operation
        // failed.
        presenter.view.onFail(CommonEnum.ActionWithDocumentType.ACCEPT_APPROVAL.getValue());
    }

    @Override
    public void Success(Object response) {
        // If the response is of any other type, this cast throws ClassCastException.
        MISAWSFileManagementApproveDocumentRes result = (MISAWSFileManagementApproveDocumentRes) response;
        presenter.view.acceptApprovalSuccess();
    }
}

/*
 * Result handler of a reject call from the document list: the document's status at the time of the
 * call picks which success action the presenter's view is told of.
 */
package unnamed;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

/**
 * Outcome of rejecting a document from the list: a rejected coordination reports its own success,
 * every other rejection reports REJECT_SIGN_SUCCESS.
 */
public class RejectCallback implements HandlerCallServiceWrapper.ICallbackError<String> {
    public final DocumentListPresenter presenter;
    public final DocumentResponse response;

    public RejectCallback(DocumentListPresenter presenter, DocumentResponse response) {
        this.presenter = presenter;
        this.response = response;
    }

    /**
     * Every failure reports REJECT_SIGN, whatever the document's status was.
     */
    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        presenter.view.onFail(CommonEnum.ActionWithDocumentType.REJECT_SIGN.getValue());
    }

    /**
     * Three outcomes: WAITING_FOR_COORDINATOR gives REJECT_COORDINATOR_SUCCESS,
     * WAITING_FOR_APPROVAL gives REJECT_APPROVAL_SUCCESS, and anything else, including a null
     * status, gives REJECT_SIGN_SUCCESS.
     */
    @Override
    public void Success(String data) {
        // Each branch checks for null before comparing, so a document without a status falls
        // through to the last branch instead of failing.
        if (response.getStatus() != null && response.getStatus() == CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue()) {
            presenter.view.onSuccess(CommonEnum.ActionWithDocumentType.REJECT_COORDINATOR_SUCCESS.getValue());
        } else if (response.getStatus() != null && response.getStatus() == CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.getValue()) {
            presenter.view.onSuccess(CommonEnum.ActionWithDocumentType.REJECT_APPROVAL_SUCCESS.getValue());
        } else {
            presenter.view.onSuccess(CommonEnum.ActionWithDocumentType.REJECT_SIGN_SUCCESS.getValue());
        }
    }
}

/*
 * Receives the participant security settings for a group of documents, converts them to
 * GroupDocumentResponse through a Gson round trip and hands them, with the document type, to the
 * presenter's view.
 */
package unnamed;

import com.google.gson.Gson;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentParticipantSecurityDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.response.Document.GroupDocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.GroupDocumentPresenter;

/**
 * Hands the security settings (password, OTP e-mail or phone) of the chosen documents to the
 * review screen.
 */
public class GroupDocumentCallback implements HandlerCallServiceWrapper.ICallbackError<List<MISAWSFileManagementDocumentParticipantSecurityDto>> {
    public final GroupDocumentPresenter presenter;
    /**
     * Not used for any conversion; it is passed unchanged to getDocsSuccess.
     */
    public final int documentType;

    public GroupDocumentCallback(GroupDocumentPresenter presenter, int documentType) {
        this.presenter = presenter;
        this.documentType = documentType;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        // Loading is hidden before the outcome is reported, on this path and on success alike.
        presenter.view.hideLoading();
        presenter.view.getDocsFail();
    }

    @Override
    public void Success(List<MISAWSFileManagementDocumentParticipantSecurityDto> data) {
        presenter.view.hideLoading();
        Gson gson = new Gson();
        // Gson turns a null list into "null" and reads that back as null, so a null reply reaches
        // getDocsSuccess as a null list.
        List<GroupDocumentResponse> list = gson.fromJson(gson.toJson(data), new GroupDocumentListTypeToken(this).getType());
        presenter.view.getDocsSuccess(list, documentType);
    }
}

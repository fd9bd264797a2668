package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.network.response.DocumentHistoryResponse;

/**
 * What DocumentListPresenter reports back: a page of documents, a history, a detail, and the
 * outcome of an action (CommonEnum.ActionWithDocumentType).
 */
public interface IDocumentListView {
    void getDocsSuccess(List<DocumentResponse> documentList, int totalCount);

    void getDocsFail();

    void getDocsHistorySuccess(int totalCount, List<DocumentHistoryResponse> documentHistories);

    void getDocsHistoryFail();

    void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto documentDto);

    void getDocsDetailFail();

    void onSuccess(int type);

    void onFail(int type);

    void acceptApprovalSuccess();
}

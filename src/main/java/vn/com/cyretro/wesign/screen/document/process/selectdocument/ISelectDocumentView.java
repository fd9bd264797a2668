/*
 * Callbacks from SelectDocumentPresenter to the document selection screen: a page of documents
 * with the total count, document detail, loading state, and a generic success carrying an action
 * type and item count, or a failure.
 */
package vn.com.cyretro.wesign.screen.document.process.selectdocument;

import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * What SelectDocumentPresenter reports to the document selection screen.
 */
public interface ISelectDocumentView {
    void getDocsSuccess(List<DocumentResponse> documentResponses, int totalRecord);

    void getDocsFail();

    void showLoading();

    void hideLoading();

    void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto responseData);

    void getDocsDetailFail();

    void onSuccess(int actionType, int totalItem);

    void onFail();
}

package vn.com.cyretro.wesign.screen.home;

import java.util.List;

import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * What the rows and pages of the home dashboard ask of the dashboard.
 */
public interface ICallbackDashboard {
    void onClickWaitForMeSign();

    void onClickWaitForOthersSign();

    void onClickViewMore();

    void onClickItem(DocumentResponse doc);

    void startUploadDocument();

    void quickSetupSignature();

    void quickSetupSecurity();

    void quickSetupNotifi();

    /**
     * A page of recent documents arrived; only the dashboard with pages keeps them.
     */
    default void updateRecentDocumentList(int recenType,
                                          List<DocumentResponse> processDocumentList,
                                          List<DocumentResponse> receiverDocumentList,
                                          List<DocumentResponse> sentDocumentList,
                                          List<DocumentResponse> waitOtherSignDocumentList,
                                          List<DocumentResponse> completedDocumentList) {
    }
}

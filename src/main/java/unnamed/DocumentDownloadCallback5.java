/*
 * Handles the result of a document-detail request for the document list screen. On error, it posts
 * an error runnable to the UI thread, built from the fragment and activity. On success, it derives
 * a .zip file name from the document name and builds a download URL from the document id, download
 * code and user language. It then starts a download whose completion goes to a callback given this
 * object and the file name. Exceptions on either path go to the shared handler.
 */
package unnamed;

import android.app.Activity;

import vn.com.cyretro.sdk.api.DocumentsControllerV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

public class DocumentDownloadCallback5 implements HandlerCallServiceWrapper.ICallbackError {
    public final Activity activity;
    public final DocumentListFragment fragment;
    public final DocumentListPresenter presenter;

    public DocumentDownloadCallback5(DocumentListPresenter presenter, Activity activity, DocumentListFragment fragment) {
        this.activity = activity;
        this.presenter = presenter;
        this.fragment = fragment;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo ex) {
        try {
            // Without an activity there is no UI thread to post to, so the error is dropped.
            if (this.activity != null) {
                activity.runOnUiThread(new DocumentErrorRunnable(fragment,activity));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogSignOrAssignSuccess error");
        }
    }

    @Override
    public void Success(Object obj) {
        MISAWSFileManagementDocumentDetailDto documentDetailDto = (MISAWSFileManagementDocumentDetailDto) obj;
        try {
            // A null detail or an empty document name starts no download.
            if (documentDetailDto != null) {
                if (!MISACommon.isNullOrEmpty(documentDetailDto.getDocumentName())) {
                    String nameDocument;
                    // Example: "report.zip" is kept as it is, while "report" becomes "report.zip".
                    // The check is case-sensitive, so "report.ZIP" becomes "report.ZIP.zip".
                    if (documentDetailDto.getDocumentName().endsWith(".zip")) {
                        nameDocument = documentDetailDto.getDocumentName();
                    }else {
                        nameDocument = String.format("%s.zip", documentDetailDto.getDocumentName());
                    }
                    DocumentsControllerV2Api api = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).
                            createService(DocumentsControllerV2Api.class);
                    // The generated API call is only used to build the request and read its URL;
                    // it is not executed here. Language is "en" when the user language contains
                    // "en", otherwise "vi".
                    MISACommon.downloadFile(nameDocument, api.apiV2DocumentsDownloadIdHashGet(documentDetailDto.getDocumentId(), documentDetailDto.getDownloadCode(), MISACommon.getUserLanguage().contains("en") ? "en" : "vi", true, null).request().url().toString(),new DownloadCompleteCallback(this,nameDocument));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogSignOrAssignSuccess shareFileSignSuccess");
        }
    }
}

/*
 * Handles the result of a service call that returns a document's details. On success it builds a
 * zip file name and a download URL, then starts a file download with a FileDownloadListener. On
 * error it hides the loading dialog and, if the fragment is attached and resumed, posts an error
 * toast on the UI thread. Exceptions in either path go to MISACommon.handleException instead of
 * propagating.
 */
package unnamed;

import vn.com.cyretro.sdk.api.DocumentsControllerV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

public class DocumentListDownloadCallback implements HandlerCallServiceWrapper.ICallbackError {
    public final DocumentListFragment fragment;

    public DocumentListDownloadCallback(DocumentListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void Success(Object response) {
        {
            MISAWSFileManagementDocumentDetailDto documentDetail = (MISAWSFileManagementDocumentDetailDto) response;
            try {
                // A null response or an empty document name skips the download without any
                // message.
                if ((documentDetail != null) && (!MISACommon.isNullOrEmpty(documentDetail.getDocumentName()))) {
                    // Example: "report" becomes "report.zip", while "report.zip" is kept
                    // unchanged.
                    String documentName = documentDetail.getDocumentName().endsWith(".zip") ? documentDetail.getDocumentName() : String.format("%s.zip", documentDetail.getDocumentName());
                    // The generated call is not executed; only its request URL is read. The URL
                    // carries the document id, the download code, a language of "en" when the user
                    // language contains "en" and "vi" otherwise, and a true flag.
                    MISACommon.downloadFile(documentName, ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT).createService(DocumentsControllerV2Api.class).apiV2DocumentsDownloadIdHashGet(documentDetail.getDocumentId(), documentDetail.getDownloadCode(), MISACommon.getUserLanguage().contains("en") ? "en" : "vi", Boolean.TRUE, null).request().url().toString(), new FileDownloadListener(this, documentName));
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "DialogSignOrAssignSuccess shareFileSignSuccess");
            }
        }
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo info) {
        try {
            {
                this.fragment.hideDialogLoading();
                // The activity can be null once the fragment is detached, so the toast is only
                // posted while the fragment is attached and resumed.
                if ((this.fragment.getActivity() != null) && (this.fragment.isResumed())) {
                    this.fragment.getActivity().runOnUiThread(new ErrorToastRunnable(this));
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogSignOrAssignSuccess error");
        }
    }
}

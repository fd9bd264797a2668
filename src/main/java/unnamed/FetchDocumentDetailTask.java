/*
 * Fetches one document's detail on whichever thread runs the task. It builds a file-management API
 * client, sets its date pattern, and requests the detail for the document id parsed as a UUID. It
 * then hands the call to HandlerCallServiceWrapper with a DocumentListDownloadCallback bound to
 * the fragment.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListFragment;

/**
 * Runnable that requests one document's detail and passes the result to the fragment through
 * DocumentListDownloadCallback.
 */
public final class FetchDocumentDetailTask implements Runnable {
    public final DocumentListFragment fragment;
    public final String documentId;

    @Override
    public final void run() {
        DocumentListFragment fragment = this.fragment;
        String documentId = this.documentId;
        // Throws NullPointerException when no fragment was given, before any client is built or
        // request sent.
        Objects.requireNonNull(fragment);
        ApiClient client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
        // Dates use this pattern in the device's default locale, with seconds but no time zone or
        // fraction part.
        client.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
        // -1 is passed as the second argument of the detail request
        Call<MISAWSFileManagementDocumentDetailDto> call = client.createService(DocumentsApi.class)
                .apiV1DocumentsDetailV2Get(UUID.fromString(documentId), -1);
        // The callback receives the fragment, so the result goes back to the same fragment that
        // was given to the task.
        new HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto>().handlerCall(call, new DocumentListDownloadCallback(fragment));
    }

    public FetchDocumentDetailTask(DocumentListFragment fragment, String documentId) {
        this.fragment = fragment;
        this.documentId = documentId;
    }
}

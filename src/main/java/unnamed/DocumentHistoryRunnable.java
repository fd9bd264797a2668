/*
 * Requests the audit-log history of one document from the file management service and routes the
 * response to a DocumentHistoryCallback bound to the presenter. Each run builds an API client and
 * sets its date format from the cached user setting. The same format string goes to the callback,
 * so both sides work with one pattern.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSInfrastructureContractsAuditLogDataDto;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

public final class DocumentHistoryRunnable implements Runnable {

    public final DocumentListPresenter presenter;
    public final String documentId;

    public DocumentHistoryRunnable(DocumentListPresenter presenter, String documentId) {
        this.presenter = presenter;
        this.documentId = documentId;
    }

    @Override
    public final void run() {
        DocumentListPresenter documentListPresenter = presenter;
        String id = documentId;

        ApiClient client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
        DocumentsApi documentsApi = client.createService(DocumentsApi.class);
        // Cached date format, falling back to ISO-8601 when none is stored
        String dateFormat = MISACache.getInstance().getString(MISAConstant.Dateformat);
        if (MISACommon.isNullOrEmpty(dateFormat)) {
            dateFormat = "yyyy-MM-dd'T'HH:mm:ssZ";
        }
        // The pattern is applied with the device's default locale.
        client.setDateFormat(new SimpleDateFormat(dateFormat, Locale.getDefault()));
        // UUID.fromString throws IllegalArgumentException for a malformed id. It is not caught
        // here, so no request is sent in that case.
        Call<MISAWSInfrastructureContractsAuditLogDataDto> requestDTOCall = documentsApi.apiV1DocumentsIdHistoriesGet(UUID.fromString(id));
        new HandlerCallServiceWrapper<MISAWSInfrastructureContractsAuditLogDataDto>().handlerCall(requestDTOCall, new DocumentHistoryCallback(documentListPresenter, dateFormat, id));
    }
}

/*
 * Sends a restore request for one document to the file-management service. The result goes to a
 * RestoreDocumentCallback that holds the document list presenter.
 */
package unnamed;

import java.util.ArrayList;
import java.util.UUID;

import retrofit2.Call;

import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

public final class RestoreDocumentRunnable implements Runnable {
    public final DocumentListPresenter presenter;
    public final String documentId;

    public RestoreDocumentRunnable(DocumentListPresenter documentListPresenter, String str) {
        this.presenter = documentListPresenter;
        this.documentId = str;
    }

    @Override
    public final void run() {
        DocumentListPresenter documentListPresenter = this.presenter;
        String id = this.documentId;
        DocumentsApi api = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT)
                .createService(DocumentsApi.class);
        ArrayList<UUID> list = new ArrayList<>();
        // UUID.fromString throws on a malformed or null id, so no request is sent in that case.
        // The endpoint takes a list, which here always holds exactly one id.
        list.add(UUID.fromString(id));
        Call<Void> call = api.apiV1DocumentsRestorePost(list);
        new HandlerCallServiceWrapper<Void>().handlerCall(call, new RestoreDocumentCallback(documentListPresenter));
    }
}

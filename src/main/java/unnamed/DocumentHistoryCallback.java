/*
 * Turns an audit-log reply into DocumentHistoryResponse rows for the list presenter's view,
 * converting through JSON with the given date format. A null reply or any error goes to
 * getDocsHistoryFail.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import vn.com.cyretro.sdk.model.MISAWSInfrastructureContractsAuditLogDataDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.response.DocumentHistoryResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.DocumentListPresenter;

/**
 * Hands one document's audit log to the view as DocumentHistoryResponse rows, with its total.
 */
public class DocumentHistoryCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSInfrastructureContractsAuditLogDataDto> {
    public final DocumentListPresenter presenter;
    public final String dateFormat;
    public final String documentId;

    public DocumentHistoryCallback(DocumentListPresenter presenter, String dateFormat, String documentId) {
        this.presenter = presenter;
        this.dateFormat = dateFormat;
        this.documentId = documentId;
    }

    @Override
    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
        presenter.view.getDocsHistoryFail();
    }

    @Override
    public void Success(MISAWSInfrastructureContractsAuditLogDataDto data) {
        if (data == null) {
            presenter.view.getDocsHistoryFail();
            return;
        }
        // A JSON round trip with one Gson maps the SDK audit entries onto the app's row type by
        // matching field names. Because the same date format writes and reads the dates, they
        // survive the trip.
        Gson gson = new GsonBuilder().setDateFormat(dateFormat).create();
        List<DocumentHistoryResponse> list = gson.fromJson(gson.toJson(data.getDocuments()), new TypeToken<List<DocumentHistoryResponse>>() {
        }.getType());
        // A missing total becomes 0 and a null list becomes an empty one, so the view never
        // receives nulls here.
        presenter.view.getDocsHistorySuccess(data.getTotal() != null ? data.getTotal() : 0, list != null ? list : new ArrayList<>());
    }
}

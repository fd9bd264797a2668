/*
 * Sends document list and document action requests to the file-management API through clients
 * built by fileClient, and routes each outcome back to IDocumentListView. List pages are converted
 * from the SDK's DTOs into DocumentResponse rows before the view sees them. Delete, permanent
 * delete and resend report through actionCallback with their ActionWithDocumentType value.
 * History, restore and reject hand work to runnables on new threads, and zip download and share
 * hand it to tasks or callbacks that take this presenter. The public download fields hold state
 * for only the latest download, written by downloadDocument.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import android.app.Activity;
import android.app.DownloadManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;
import unnamed.AcceptApprovalCallback;
import unnamed.DocumentDownloadCallback5;
import unnamed.DocumentHistoryRunnable;
import unnamed.DocumentListErrorCallback;
import unnamed.DocumentListTypeToken2;
import unnamed.DocumentRejectTask;
import unnamed.DocumentZipDownloadTask;
import unnamed.RestoreDocumentRunnable;
import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementApproveDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDevice;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentListResponseDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentVoidReq;
import vn.com.cyretro.sdk.model.MISAWSFileManagementResendInviteDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

/**
 * Presenter of the document list (the Docs tab) and the history sheet: loads pages of the
 * document filter and runs the actions on one document, reporting to the view.
 */
public class DocumentListPresenter extends BasePresenter<IDocumentListView> {

    /** Id of the last DownloadManager request, compared with the completion broadcast. */
    public long lastestDownloadId = -1;
    /** Whether the last download keeps the zip (true) or unzips it (false). */
    public boolean isDownloadZipOption;
    /** File name of the last zip under Downloads. */
    public String pathFileZip;
    /** Display name of the last downloaded document. */
    public String originalDocName = "";

    public DocumentListPresenter(IDocumentListView view) {
        super(view);
    }

    /**
     * Gives the client a date pattern with no zone or fraction, so SimpleDateFormat reads and
     * writes its dates in the device's default time zone.
     */
    public static ApiClient fileClient() {
        ApiClient client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
        client.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
        return client;
    }

    /**
     * One page of the document filter for the box in param, with the given document filter type.
     */
    public void getListDoc(DocumentParam param, int documentFilterType) {
        try {
            DocumentsApi api = fileClient().createService(DocumentsApi.class);
            // A null limit falls back to LIMIT_PAGE; any limit set in param, even zero, is sent as
            // is.
            Integer limit = param.getLimit() != null ? param.getLimit() : DocumentListFragment.LIMIT_PAGE;
            // Only the first twelve arguments come from the caller and the filter type; the
            // remaining nine are fixed (1, then eight nulls), so no filter beyond DocumentParam's
            // fields is ever sent.
            Call<MISAWSFileManagementDocumentListResponseDto> call = api.apiV1DocumentsFilterGet(param.getListStatus(), param.isMine(), param.isParticipated(), param.getKeyword(), param.getFromCreationDate(), param.getToCreationDate(), param.getFromExpiredDate(), param.getToExpiredDate(), limit, param.getPageNumber(), param.isTrash(), documentFilterType, 1, null, null, null, null, null, null, null, null);
            new HandlerCallServiceWrapper<MISAWSFileManagementDocumentListResponseDto>().handlerCallApi(call, new DocumentListCallback(this));
        } catch (Exception e) {
            view.getDocsFail();
            MISACommon.handleException(e, "DocumentListPresenter getListDoc");
        }
    }

    /**
     * Receives a page of the filter and hands it to the view as DocumentResponse rows.
     */
    public static class DocumentListCallback implements HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentListResponseDto> {
        /**
         * Held so that this static callback can reach the presenter's view.
         */
        public final DocumentListPresenter presenter;

        public DocumentListCallback(DocumentListPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
            presenter.view.getDocsFail();
        }

        @Override
        public void Success(MISAWSFileManagementDocumentListResponseDto data) {
            if (data == null) {
                presenter.view.getDocsFail();
                return;
            }
            Gson gson = new Gson();
            // The SDK list is written to JSON and read back with the type from
            // DocumentListTypeToken2, so fields carry over by JSON name. Unmatched fields are
            // dropped or left at their defaults.
            List<DocumentResponse> list = gson.fromJson(gson.toJson(data.getData()), new DocumentListTypeToken2(this).getType());
            // A null list becomes empty and a null total becomes 0, so this path hands the view no
            // nulls.
            presenter.view.getDocsSuccess(list != null ? list : new ArrayList<>(), data.getTotal() != null ? data.getTotal() : 0);
        }
    }

    public void getDocumentDetail(String documentId) {
        // UUID.fromString throws IllegalArgumentException on a malformed id. Nothing here catches
        // it, so it reaches the caller; the same holds for every method here that parses an id
        // string.
        Call<MISAWSFileManagementDocumentDetailDto> call = fileClient().createService(DocumentsApi.class).apiV1DocumentsDetailV2Get(UUID.fromString(documentId), -1);
        new HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentDetailDto>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                view.getDocsDetailFail();
            }

            @Override
            public void Success(MISAWSFileManagementDocumentDetailDto data) {
                view.getDocsDetailSuccess(data);
            }
        });
    }

    public void getHistory(String documentId) {
        // Returns at once; the history result comes from DocumentHistoryRunnable, not from this
        // method.
        new Thread(new DocumentHistoryRunnable(this, documentId)).start();
    }

    /** Reports an action's outcome to the view. */
    public HandlerCallServiceWrapper.ICallbackError<Object> actionCallback(int type) {
        // The error body and the success payload are both ignored; the view tells the actions
        // apart only by type.
        return new HandlerCallServiceWrapper.ICallbackError<Object>() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                view.onFail(type);
            }

            @Override
            public void Success(Object data) {
                view.onSuccess(type);
            }
        };
    }

    public void deleteDocument(String documentId) {
        List<UUID> ids = new ArrayList<>();
        ids.add(UUID.fromString(documentId));
        // Sends a one-item id list with the false flag and reports DELETE_DOCUMENT.
        // permanentlyDeleteDocument calls the same endpoint with true and its own type.
        new HandlerCallServiceWrapper().handlerCallApi(fileClient().createService(DocumentsApi.class).apiV1DocumentsDelete(ids, false), actionCallback(CommonEnum.ActionWithDocumentType.DELETE_DOCUMENT.getValue()));
    }

    public void permanentlyDeleteDocument(String documentId) {
        List<UUID> ids = new ArrayList<>();
        ids.add(UUID.fromString(documentId));
        new HandlerCallServiceWrapper().handlerCallApi(fileClient().createService(DocumentsApi.class).apiV1DocumentsDelete(ids, true), actionCallback(CommonEnum.ActionWithDocumentType.PERMANENTLY_DELETE_DOCUMENT.getValue()));
    }

    public void restoreDocument(String documentId) {
        // As in getHistory, the work runs in RestoreDocumentRunnable on its own thread, and this
        // method returns immediately.
        new Thread(new RestoreDocumentRunnable(this, documentId)).start();
    }

    /** Sends the invitation again to the participants who have not acted yet. */
    public void resentDocument(String documentId) {
        MISAWSFileManagementResendInviteDto dto = new MISAWSFileManagementResendInviteDto();
        dto.addDocIdsItem(UUID.fromString(documentId));
        dto.dpIds(new ArrayList<>());
        new HandlerCallServiceWrapper().handlerCallApi(fileClient().createService(DocumentsApi.class).apiV1DocumentsResendPost(dto), actionCallback(CommonEnum.ActionWithDocumentType.RESEND_DOCUMENT.getValue()));
    }

    /** Voids (cancels) the document with the reason. */
    public void cancelDocument(String documentId, String reason) {
        MISAWSFileManagementDocumentVoidReq req = new MISAWSFileManagementDocumentVoidReq();
        List<UUID> ids = new ArrayList<>();
        ids.add(UUID.fromString(documentId));
        req.setDocIds(ids);
        req.setReason(reason);
        // The outcome goes to DocumentListErrorCallback rather than to actionCallback.
        new HandlerCallServiceWrapper().handlerCallApi(fileClient().createService(DocumentsApi.class).apiV1DocumentsVoidPost(req), new DocumentListErrorCallback(this));
    }

    public void rejectRequest(DocumentResponse document, String reason) {
        // Runs DocumentRejectTask on a new thread with the document and reason, and returns at
        // once.
        new Thread(new DocumentRejectTask(this, document, reason)).start();
    }

    /** Approves the document as the current user, with the comment entered. */
    public void acceptApproval(DocumentResponse document, String reason) {
        MISAWSFileManagementApproveDocumentReq req = new MISAWSFileManagementApproveDocumentReq();
        req.setDocumentId(document.getId());
        MISAWSFileManagementDevice device = new MISAWSFileManagementDevice();
        // Brand and model are joined with one space: brand B and model M give "B M".
        device.setDeviceName(Build.BRAND + " " + Build.MODEL);
        device.setDeviceOS("Android");
        req.setDevice(device);
        req.setReasonAgree(reason);
        req.setSignOnDevice(2);
        // The cached user id must parse as a UUID; otherwise IllegalArgumentException escapes
        // before any request is sent.
        req.setUserId(UUID.fromString(MISACommon.getUserId()));
        Call<MISAWSFileManagementApproveDocumentRes> call = fileClient().createService(DocumentsApi.class).apiV1DocumentsApproveDocumentPost(req);
        // The outcome goes to AcceptApprovalCallback, not to actionCallback.
        new HandlerCallServiceWrapper<MISAWSFileManagementApproveDocumentRes>().handlerCallApi(call, new AcceptApprovalCallback(this));
    }

    /**
     * Downloads the document's zip into Downloads; the fragment's receiver keeps it or unzips it
     * (downloadOption true keeps the zip). A completed document is fetched with its signatures.
     */
    public void downloadDocument(UUID documentId, String name, Activity activity, boolean isCompleted, boolean downloadOption) {
        // These fields are overwritten on every call, so a second download replaces the values the
        // first set, whatever state the first is in.
        isDownloadZipOption = downloadOption;
        String fileName = name != null ? name : "WeSign_file" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        // Names under 50 characters are kept. Longer ones keep their first 29 characters plus
        // "...", so a 60-character name shows as 32 characters.
        originalDocName = fileName.length() < 50 ? fileName : fileName.substring(0, 29) + "...";
        // The task gets its own yyyyMMddHHmmss timestamp with the option and activity, and runs on
        // a new thread so this method returns immediately.
        new Thread(new DocumentZipDownloadTask(this, documentId, isCompleted, new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()), downloadOption, activity)).start();
    }

    /** Downloads the signing certificate (PDF) of the document into Downloads. */
    public void downloadCertification(UUID documentId, String name, Activity activity) {
        try {
            // The Retrofit call is built only to read its URL, because request() does not execute
            // it. Any user language containing "en" picks "en"; every other picks "vi".
            // DownloadManager fetches the URL itself, which is why the headers below are set by
            // hand.
            String url = fileClient().createService(DocumentsApi.class).apiV1DocumentsDownloadIdCertificateGet(documentId, MISACommon.getUserLanguage().contains("en") ? "en" : "vi").request().url().toString();
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            String certName = "Certificate_" + name;
            // ".pdf" is appended only if missing, so "Contract" gives "Certificate_Contract.pdf"
            // while "a.pdf" gives "Certificate_a.pdf". The check is case-sensitive, so "a.PDF"
            // gains ".pdf" as well.
            if (!certName.endsWith(".pdf")) {
                certName += ".pdf";
            }
            request.setTitle(certName);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, certName);
            request.setMimeType("application/pdf");
            String token = MISACache.getInstance().getString("KEY_ACCESS_TOKEN");
            // With no cached token, the Authorization header is still sent, with an empty value;
            // x-sessionId below is handled the same way.
            request.addRequestHeader("Authorization", !TextUtils.isEmpty(token) ? "Bearer " + token : "");
            String session = MISACache.getInstance().getString("KEY_SESSION_ID");
            request.addRequestHeader("x-sessionId", !TextUtils.isEmpty(session) ? session : "");
            ((DownloadManager) activity.getSystemService(Activity.DOWNLOAD_SERVICE)).enqueue(request);
            // Success is reported once the request is queued, not when the file arrives; a
            // download that fails later is not reported here.
            view.onSuccess(CommonEnum.ActionWithDocumentType.DOWNLOAD_CERTIFICATE.getValue());
        } catch (Exception e) {
            // Any exception while building or queueing the request reports failure with the same
            // DOWNLOAD_CERTIFICATE type.
            view.onFail(CommonEnum.ActionWithDocumentType.DOWNLOAD_CERTIFICATE.getValue());
            MISACommon.handleException(e, "DocumentListPresenter downloadCertification");
        }
    }

    /** Fetches the detail, downloads the document's zip and offers it by e-mail. */
    public void shareFile(UUID documentId, Activity activity, DocumentListFragment fragment) {
        Call<MISAWSFileManagementDocumentDetailDto> call = fileClient().createService(DocumentsApi.class).apiV1DocumentsDetailV2Get(documentId, -1);
        // The detail is fetched first; DocumentDownloadCallback5 receives it together with the
        // activity and fragment.
        new HandlerCallServiceWrapper<MISAWSFileManagementDocumentDetailDto>().handlerCallApi(call, new DocumentDownloadCallback5(this, activity, fragment));
    }
}

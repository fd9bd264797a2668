/*
 * Drives the document-selection screen against the file-management service. Each public method
 * builds a fresh ApiClient for PathService.BASE_URL_FILE_MANAGEMENT and creates a DocumentsApi
 * call. It hands that call to a new HandlerCallServiceWrapper, whose Error and Success callbacks
 * report back to the view inherited from BasePresenter. The view is the only state the methods
 * share; no client, call or result is kept between calls. Listing turns the service DTOs into
 * DocumentResponse objects and filters them for bulk sign or approval, while detail, permanent
 * delete and restore pass their outcomes straight to matching view callbacks.
 */
package vn.com.cyretro.wesign.screen.document.process.selectdocument;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import retrofit2.Call;

import unnamed.DocumentResponseListType;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentListResponseDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;

public class SelectDocumentPresenter extends BasePresenter<ISelectDocumentView> implements ISelectDocumentPresenter {

    public SelectDocumentPresenter(ISelectDocumentView v) {
        super(v);
    }

    /**
     * Loads one page of documents that match documentParam. With a null documentParam nothing is
     * sent and the view gets no callback. The loading indicator is shown only when failAuthen is
     * true, but both result paths call hideLoading either way. Exceptions thrown while building
     * the request go to MISACommon.handleException, and the view is not told of a failure.
     */
    @Override
    public void getDocument(DocumentParam documentParam, boolean canSign, boolean failAuthen, int processId) {
        try {
            if (documentParam != null) {
                if (failAuthen) {
                    view.showLoading();
                }
                ApiClient service = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
                DocumentsApi documentsApi = service.createService(DocumentsApi.class);
                // Dates are written as local time with no zone offset, using the device's default
                // locale.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                service.setDateFormat(sdf);

                // Only the first eleven arguments come from documentParam. The filter type is
                // fixed to MY_DOCUMENT, followed by the literal 1 and null for every later
                // parameter.
                Call<MISAWSFileManagementDocumentListResponseDto> call = documentsApi.apiV1DocumentsFilterGet(
                        documentParam.getListStatus(),
                        documentParam.isMine(),
                        documentParam.isParticipated(),
                        documentParam.getKeyword(),
                        documentParam.getFromCreationDate(),
                        documentParam.getToCreationDate(),
                        documentParam.getFromExpiredDate(),
                        documentParam.getToExpiredDate(),
                        documentParam.getLimit(),
                        documentParam.getPageNumber(),
                        documentParam.isTrash(),
                        CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue(),
                        1,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null);

                HandlerCallServiceWrapper handlerCallServiceWrapper = new HandlerCallServiceWrapper();
                handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        // A failed request reports getDocsFail before hiding the loading
                        // indicator; the error details are not passed on.
                        view.getDocsFail();
                        view.hideLoading();
                    }

                    @Override
                    public void Success(Object data) {
                        MISAWSFileManagementDocumentListResponseDto responseDto = (MISAWSFileManagementDocumentListResponseDto) data;
                        view.hideLoading();
                        if (responseDto != null) {
                            // The SDK list from getData is turned into app models by writing it to
                            // JSON with Gson and reading it back as a DocumentResponse list, using
                            // the Type from DocumentResponseListType. Values carry over only where
                            // the two classes share JSON field names.
                            Type type = new DocumentResponseListType(this).getType();
                            Gson gson = new Gson();
                            List<DocumentResponse> list = new ArrayList<>();
                            String jsonData = gson.toJson(responseDto.getData());
                            List<DocumentResponse> documentResponseList = gson.fromJson(jsonData, type);
                            // For bulk SIGN_ALL or APPROVAL_ALL runs, documents whose
                            // isNeedAttachment is true are dropped: five returned documents with
                            // two needing attachments leave three. Any other processId keeps every
                            // document in server order.
                            if (processId == CommonEnum.ProcessDocumentType.SIGN_ALL.getValue() || processId == CommonEnum.ProcessDocumentType.APPROVAL_ALL.getValue()) {
                                for (DocumentResponse documentResponse : documentResponseList) {
                                    if (!documentResponse.isNeedAttachment()) {
                                        list.add(documentResponse);
                                    }
                                }
                            } else {
                                list.addAll(documentResponseList);
                            }
                            // The second argument is always 0 here, whatever the server's total
                            // count.
                            view.getDocsSuccess(list, 0);
                        } else {
                            // A null body is treated as failure; hideLoading already ran above, so
                            // on this path it runs twice.
                            view.hideLoading();
                            view.getDocsFail();
                        }
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "ProcessDocumentPresenter getDocument");
        }
    }

    /**
     * Fetches one document's detail. documentId must be UUID text, because UUID.fromString throws
     * IllegalArgumentException on anything else. With no try block here, that exception reaches
     * the caller before any request is sent. No loading indicator is shown or hidden on either
     * path.
     */
    @Override
    public void getDocumentDetail(String documentId) {
        ApiClient service = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
        service.setDateFormat(sdf);
        DocumentsApi documentsApi = service.createService(DocumentsApi.class);
        Call<MISAWSFileManagementDocumentDetailDto> call = documentsApi.apiV1DocumentsDetailV2Get(UUID.fromString(documentId), -1);
        HandlerCallServiceWrapper serviceWrapper = new HandlerCallServiceWrapper();
        serviceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                // Failure reaches the view only as getDocsDetailFail, without the error info.
                view.getDocsDetailFail();
            }

            @Override
            public void Success(Object data) {
                MISAWSFileManagementDocumentDetailDto responseDto = (MISAWSFileManagementDocumentDetailDto) data;
                // A null body counts as a failure, and the view gets getDocsDetailFail.
                if (responseDto != null) {
                    view.getDocsDetailSuccess(responseDto);
                } else {
                    view.getDocsDetailFail();
                }
            }
        });
    }

    /**
     * Chức năng xóa vĩnh viễn file
     *
     * @param listDocumentId list documents id cần xóa
     */
    @Override
    public void permanentlyDeleteDocument(List<UUID> listDocumentId) {
        try {
            // A null list sends nothing and the view hears nothing; an empty list is still sent to
            // the server.
            if (listDocumentId != null) {
                ApiClient service = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
                DocumentsApi documentsApi = service.createService(DocumentsApi.class);
                Call<Void> call = documentsApi.apiV1DocumentsDelete(listDocumentId, true);
                HandlerCallServiceWrapper handlerCallServiceWrapper = new HandlerCallServiceWrapper();
                handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        view.onFail();
                    }

                    @Override
                    public void Success(Object data) {
                        // The count is the number of ids requested, read from the caller's list
                        // when the response arrives, not a count confirmed by the server. For
                        // three ids the view gets DELETE_DOCUMENT with 3.
                        view.onSuccess(CommonEnum.ActionWithDocumentType.DELETE_DOCUMENT.getValue(), listDocumentId.size());
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " permanentlyDeleteDocument");
        }

    }

    @Override
    public void restoreDocument(List<UUID> listDocumentId) {
        try {
            // Same rules as permanentlyDeleteDocument: null sends nothing, and an empty list is
            // still posted.
            if (listDocumentId != null) {
                ApiClient service = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
                DocumentsApi documentsApi = service.createService(DocumentsApi.class);
                Call<Void> call = documentsApi.apiV1DocumentsRestorePost(listDocumentId);
                HandlerCallServiceWrapper handlerCallServiceWrapper = new HandlerCallServiceWrapper();
                handlerCallServiceWrapper.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        view.onFail();
                    }

                    @Override
                    public void Success(Object data) {
                        // Reports RESTORE_DOCUMENT with the size of the requested list; failure
                        // goes to onFail with no type or count.
                        view.onSuccess(CommonEnum.ActionWithDocumentType.RESTORE_DOCUMENT.getValue(), listDocumentId.size());
                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " restoreDocument");
        }

    }
}

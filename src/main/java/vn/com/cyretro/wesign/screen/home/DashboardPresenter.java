/*
 * Loads the three parts of the dashboard, each with its own API client and one request. Each
 * outcome goes to a paired IDashboardView method. For the counts and the recent list, failures
 * while building the request reach the view the same way as server errors. The loads keep no state
 * here, so they can run in any order.
 */
package vn.com.cyretro.wesign.screen.home;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Locale;

import retrofit2.Call;
import unnamed.DocumentListTypeToken;
import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDashboadNumberDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentListResponseDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.RecentDocumentItem;
import vn.com.cyretro.wesign.network.model.SurveyResponse;
import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Loads the dashboard: document counts, recent documents, and whether the NPS rating icon shows.
 */
public class DashboardPresenter extends BasePresenter<IDashboardView> {

    public DashboardPresenter(IDashboardView view) {
        super(view);
    }

    /**
     * Counts of documents waiting for the user and for others.
     */
    public void getTotalDoc() {
        try {
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
            DocumentsApi api = apiClient.createService(DocumentsApi.class);
            new HandlerCallServiceWrapper<MISAWSFileManagementDashboadNumberDto>().handlerCallApi(api.apiV1DocumentsDashboardnumbersGet(),
                    new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDashboadNumberDto>() {
                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            view.getTotalDocFail();
                        }

                        @Override
                        public void Success(MISAWSFileManagementDashboadNumberDto response) {
                            // The response goes to the view even when it is null.
                            view.getTotalDocSuccess(response);
                        }
                    });
        } catch (Exception ex) {
            view.getTotalDocFail();
            MISACommon.handleException(ex, "DashboardPresenter getTotalDoc");
        }
    }

    /**
     * The first page of documents matching param.
     */
    public void getListRecentDoc(DocumentParam param) {
        try {
            ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
            apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
            DocumentsApi api = apiClient.createService(DocumentsApi.class);
            // The limit is sent as given, with no LIMIT_PAGE fallback, and the filter type is
            // always MY_DOCUMENT whatever param holds.
            Call<MISAWSFileManagementDocumentListResponseDto> call = api.apiV1DocumentsFilterGet(param.getListStatus(), param.isMine()
                    , param.isParticipated(), param.getKeyword(), param.getFromCreationDate(), param.getToCreationDate(), param.getFromExpiredDate()
                    , param.getToExpiredDate(), param.getLimit(), param.getPageNumber(), param.isTrash(), CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()
                    , 1, null, null, null, null, null, null, null
                    , null);
            new HandlerCallServiceWrapper<MISAWSFileManagementDocumentListResponseDto>().handlerCallApi(call,
                    new HandlerCallServiceWrapper.ICallbackError<MISAWSFileManagementDocumentListResponseDto>() {
                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            view.getListRecentDocFail();
                        }

                        @Override
                        public void Success(MISAWSFileManagementDocumentListResponseDto response) {
                            // Success always delivers an item. With a null response it carries no
                            // list, so the view sees success rather than failure.
                            RecentDocumentItem item = new RecentDocumentItem();
                            if (response != null) {
                                Gson gson = new Gson();
                                // A JSON round trip maps the SDK list to the type from
                                // DocumentListTypeToken, matching fields by JSON name.
                                item.setRecentDocumentList(gson.fromJson(gson.toJson(response.getData()), new DocumentListTypeToken(this).getType()));
                            }
                            view.getListRecentDocSuccess(item);
                        }
                    });
        } catch (Exception ex) {
            view.getListRecentDocFail();
            MISACommon.handleException(ex, "DashboardPresenter getListRecentDoc");
        }
    }

    /**
     * Shows the rating icon ("rate again here") when a survey exists that is no longer offered by
     * itself (isShow false): tapping it opens the survey (checkShowNPS with isCheckShow false).
     * Never shown for the "misajsc" domain.
     */
    public void checkShowIconRating() {
        try {
            // A null cached domain counts as empty, so only a cached domain containing that text
            // skips the server call.
            if ((MISACache.getInstance().getString("DOMAIN_APP") == null ? "" : MISACache.getInstance().getString("DOMAIN_APP")).contains("misajsc")) {
                view.checkShowNPSSuccess(false);
                return;
            }
            APIService apiService = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT).createService(APIService.class);
            new HandlerCallServiceWrapper<SurveyResponse>().handlerCallApi(apiService.checkShowNPS("param"),
                    new HandlerCallServiceWrapper.ICallbackError<SurveyResponse>() {
                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            // A server error hides the icon, the same as a false answer.
                            view.checkShowNPSSuccess(false);
                        }

                        @Override
                        public void Success(SurveyResponse response) {
                            // Boolean.FALSE.equals treats a null isShow as not false. So true
                            // needs isShow exactly false and a survey custom id present: isShow
                            // false with null survey info gives false.
                            view.checkShowNPSSuccess(response != null && Boolean.FALSE.equals(response.isShow())
                                    && response.getSurveyInfo() != null && response.getSurveyInfo().getServeyCustomID() != null);
                        }
                    });
        } catch (Exception ex) {
            // Exceptions here are only logged; the view gets no call.
            MISACommon.handleException(ex, "DashboardPresenter checkShowIconRating");
        }
    }
}

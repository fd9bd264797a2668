/*
 * Shows one page of the dashboard's recent documents, the category picked by type; it asks the
 * server for four documents and drops the fourth before listing. At start fragmentGettingStarted
 * shows the list cached in the field for that category; when that field is null it calls
 * getRecentDocument, which builds the filter in buildParam and sends it through
 * getRecentDocumentList. A successful reply is converted to DocumentResponse objects, stored as
 * that category's list, passed to the callback together with the other four lists, then trimmed
 * and shown. Each EventReloadRecentDocument repeats the request, and an unauthenticated reply
 * schedules a RetryRunnable one second later.
 */
package vn.com.cyretro.wesign.screen.home.v2;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

import unnamed.RetryRunnable;
import unnamed.DocumentListTypeToken;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentListResponseDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.event.EventReloadRecentDocument;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.home.ICallbackDashboard;
import vn.com.cyretro.wesign.screen.home.RecentDocumentAdapter;

public class RecentDocumentPagerFragment extends BaseNormalFragment {

    /**
     * Working list for the page, filled from a cached category list or the latest reply and
     * trimmed from four entries to three before the adapter gets it; a null inside
     * fragmentGettingStarted means no cached list exists.
     */
    public List<DocumentResponse> documents;
    /**
     * Per-category copies of the latest reply, kept untrimmed; this fragment writes only the one
     * matching type, but all five go to the callback.
     */
    public List<DocumentResponse> processDocuments;
    public List<DocumentResponse> receiverDocuments;
    public List<DocumentResponse> sentDocuments;
    public List<DocumentResponse> waitOtherSignDocuments;
    public List<DocumentResponse> completedDocuments;
    /**
     * Category of the page; compared with CommonEnum.RecentDocumentType values in most places but
     * switched on as the raw numbers 0 to 4 in buildParam.
     */
    public int type;
    public RecentDocumentAdapter adapter;
    /**
     * Filter reused across requests; buildParam overwrites its filter fields each time and
     * getRecentDocumentList sets its limit.
     */
    public DocumentParam documentParam;
    /**
     * Status list handed to documentParam; it is cleared and refilled rather than replaced, so
     * each request carries only the statuses of the current type.
     */
    public List<Integer> statusList;
    public ICallbackDashboard callback;

    @BindView(R.id.rcvData)
    public RecyclerView rcvData;
    @BindView(R.id.frLoading)
    public View frLoading;
    @BindView(R.id.rlRecentDocument)
    public RelativeLayout rlRecentDocument;
    @BindView(R.id.tvTitleRecentDocument)
    public TextView tvTitleRecentDocument;
    @BindView(R.id.frNoData)
    public View frNoData;

    /**
     * For the system, which rebuilds the page with its type from the arguments and without its
     * callback.
     */
    public RecentDocumentPagerFragment() {
    }

    public RecentDocumentPagerFragment(int type, ICallbackDashboard callback) {
        this.type = type;
        this.callback = callback;
        // Stores type under the key "type", where onCreate reads it back when the page is rebuilt
        // from its arguments.
        Bundle args = new Bundle();
        args.putInt("type", type);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Falls back to the field's current value when the key is absent, so a page built
            // without that argument keeps its type.
            type = getArguments().getInt("type", type);
        }
    }

    @Override
    public int getFormID() {
        return R.layout.item_recent_document_process;
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {

            documents = new ArrayList<>();
            //Recycler
            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
            rcvData.setLayoutManager(layoutManager);
            adapter = new RecentDocumentAdapter(getContext(), callback);
            rcvData.setAdapter(adapter);
            adapter.setData(documents);

            // Sets the title for the category and copies its cached list into documents; a null
            // cache makes documents null, which the check below turns into a network request.
            if (type == CommonEnum.RecentDocumentType.DOCUMENT_PROCESS.getValue()) {
                tvTitleRecentDocument.setText(getString(R.string.need_process_document));
                if (processDocuments != null) {
                    documents.addAll(processDocuments);
                } else {
                    documents = null;
                }
            } else if (type == CommonEnum.RecentDocumentType.DOCUMENT_RECEIVER.getValue()) {
                tvTitleRecentDocument.setText(getString(R.string.document_sent_to));
                if (receiverDocuments != null) {
                    documents.addAll(receiverDocuments);
                } else {
                    documents = null;
                }
            } else if (type == CommonEnum.RecentDocumentType.DOCUMENT_SENT.getValue()) {
                tvTitleRecentDocument.setText(getString(R.string.document_sent));
                if (sentDocuments != null) {
                    documents.addAll(sentDocuments);
                } else {
                    documents = null;
                }
            } else if (type == CommonEnum.RecentDocumentType.DOCUMENT_WAIT_OTHER_SIGN.getValue()) {
                tvTitleRecentDocument.setText(getString(R.string.wait_for_someone_sign_document));
                if (waitOtherSignDocuments != null) {
                    documents.addAll(waitOtherSignDocuments);
                } else {
                    documents = null;
                }
            } else if (type == CommonEnum.RecentDocumentType.DOCUMENT_COMPLETED.getValue()) {
                tvTitleRecentDocument.setText(getString(R.string.completed_document));
                if (completedDocuments != null) {
                    documents.addAll(completedDocuments);
                } else {
                    documents = null;
                }
            }

            // Cached path: for example a cached list of four shows its first three, while an empty
            // but non-null cache shows the no-data view and sends no request.
            if (documents == null) {
                getRecentDocument();
            } else {
                if (documents.size() > 0) {
                    if (documents.size() > 3)
                        documents.remove(3);
                    adapter.setData(documents);
                    adapter.notifyDataSetChanged();
                    frNoData.setVisibility(View.GONE);
                    rcvData.setVisibility(View.VISIBLE);
                } else {
                    frNoData.setVisibility(View.VISIBLE);
                    rcvData.setVisibility(View.INVISIBLE);
                }
                // The callback receives the cached lists untouched, since the trim above acted
                // only on the copy in documents.
                if (callback != null) {
                    callback.updateRecentDocumentList(type, processDocuments, receiverDocuments, sentDocuments, waitOtherSignDocuments, completedDocuments);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "RecentDocumentPagerFragment fragmentGettingStarted");
        }
    }

    /**
     * Shows the loading view and hides the list, then sends the request; Error, Success and the
     * exception path in getRecentDocumentList hide the loading view again.
     */
    public void getRecentDocument() {
        try {
            frLoading.setVisibility(View.VISIBLE);
            rcvData.setVisibility(View.INVISIBLE);
            //Buil param tìm kiếm
            buildParam();
            //Lấy danh sách tài liệu gần đây
            getRecentDocumentList(documentParam);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "DashboardFragment getRecentDocument");
        }
    }

    /**
     * Fills documentParam for the page's type: each case sets the statuses and the mine, trash and
     * participated flags and clears the expiry range. For example type 2 asks for not-complete,
     * completed, refusing-to-sign or cancelled documents with mine true and participated false. A
     * type outside 0 to 4 leaves the status list empty and the flags as they were.
     */
    public final void buildParam() {
        if (documentParam == null)
            documentParam = new DocumentParam();
        if (statusList == null)
            statusList = new ArrayList<>();
        else
            statusList.clear();
        try {
            // The cases use raw numbers, which line up with the RecentDocumentType checks
            // elsewhere only while those enum values are 0 to 4 in the pager's order.
            switch (type) {
                case 0:
                    statusList.add(CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue());
                    statusList.add(CommonEnum.DocumentStatus.WAITING_FOR_COORDINATOR.getValue());
                    statusList.add(CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.getValue());
                    documentParam.setMine(false);
                    documentParam.setTrash(false);
                    documentParam.setParticipated(true);
                    documentParam.setFromExpiredDate(null);
                    documentParam.setToExpiredDate(null);
                    break;
                case 1:
                    statusList.add(CommonEnum.DocumentStatus.NOT_COMPLETE.getValue());
                    statusList.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
                    statusList.add(CommonEnum.DocumentStatus.REFUSING_TO_SIGN.getValue());
                    statusList.add(CommonEnum.DocumentStatus.CANCEL.getValue());
                    documentParam.setMine(false);
                    documentParam.setTrash(false);
                    documentParam.setParticipated(true);
                    documentParam.setFromExpiredDate(null);
                    documentParam.setToExpiredDate(null);
                    break;
                case 2:
                    statusList.add(CommonEnum.DocumentStatus.NOT_COMPLETE.getValue());
                    statusList.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
                    statusList.add(CommonEnum.DocumentStatus.REFUSING_TO_SIGN.getValue());
                    statusList.add(CommonEnum.DocumentStatus.CANCEL.getValue());
                    documentParam.setMine(true);
                    documentParam.setTrash(false);
                    documentParam.setParticipated(false);
                    documentParam.setFromExpiredDate(null);
                    documentParam.setToExpiredDate(null);
                    break;
                case 3:
                    statusList.add(CommonEnum.DocumentStatus.WAITING_FOR_OTHER_SIGN.getValue());
                    documentParam.setMine(false);
                    documentParam.setTrash(false);
                    documentParam.setParticipated(false);
                    documentParam.setFromExpiredDate(null);
                    documentParam.setToExpiredDate(null);
                    break;
                case 4:
                    statusList.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
                    documentParam.setMine(false);
                    documentParam.setTrash(false);
                    documentParam.setParticipated(false);
                    documentParam.setFromExpiredDate(null);
                    documentParam.setToExpiredDate(null);
                    break;
                default:
                    break;
            }

            documentParam.setListStatus(statusList);
            documentParam.setKeyword("");
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setParam");
        }
    }

    /**
     * kiểm tra danh sách tài liệu trong Home - Recent document
     */
    public void getRecentDocumentList(final DocumentParam param) {
        //gọi Api lấy danh sách tài liệu gần đây - trang chủ
        try {
            // A null param sends nothing.
            if (param != null) {
                // A fresh client for the file-management base URL is made on every call, and the
                // date pattern it uses is set before the request is built.
                final ApiClient apiClient = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
                DocumentsApi api = apiClient.createService(DocumentsApi.class);
                apiClient.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
                // The limit is forced to 4 here whatever the param held before, one more than the
                // page lists.
                param.setLimit(4);
                // Arguments are positional and must stay in the order of
                // DocumentsApi.apiV1DocumentsFilterGet; the filter fields come from param, the
                // filter type is fixed to MY_DOCUMENT, and the trailing ones are passed as 1 and
                // nulls.
                Call<MISAWSFileManagementDocumentListResponseDto> call = api.apiV1DocumentsFilterGet(param.getListStatus(), param.isMine()
                        , param.isParticipated(), param.getKeyword(), param.getFromCreationDate(), param.getToCreationDate(), param.getFromExpiredDate()
                        , param.getToExpiredDate(), param.getLimit(), param.getPageNumber(), param.isTrash(), CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue()
                        , 1, null, null, null, null, null, null, null
                        , null);

                // The wrapper reports the outcome through the three methods of this anonymous
                // callback.
                new HandlerCallServiceWrapper<MISAWSFileManagementDocumentListResponseDto>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                        // rcvData stays invisible after an error, so the page shows the empty
                        // view.
                        frLoading.setVisibility(View.GONE);
                        frNoData.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void Success(Object dataSuccess) {
                        // The reply arrives as Object and is cast to the response type the call
                        // was made for.
                        MISAWSFileManagementDocumentListResponseDto res = (MISAWSFileManagementDocumentListResponseDto) dataSuccess;
                        frLoading.setVisibility(View.GONE);
                        // The list is made visible before the null check, so a null reply hides
                        // the loading view and leaves whatever the adapter already held on screen.
                        rcvData.setVisibility(View.VISIBLE);
                        if (res != null) {
                            // Round-trips the reply data through JSON to turn the SDK's document
                            // models into DocumentResponse objects, matched by JSON field names;
                            // the list type comes from DocumentListTypeToken.
                            Gson gson = new Gson();
                            Type userListType = new DocumentListTypeToken(this).getType();
                            documents = gson.fromJson(gson.toJson(res.getData()), userListType);
                            // Only the list for this page's type is written; an existing list
                            // object is cleared and refilled, so it stays a separate copy that the
                            // trim of documents below does not touch.
                            if (type == CommonEnum.RecentDocumentType.DOCUMENT_PROCESS.getValue()) {
                                if (documents != null) {
                                    if (processDocuments == null)
                                        processDocuments = new ArrayList<>();
                                    processDocuments.clear();
                                    processDocuments.addAll(documents);
                                } else {
                                    // Null data nulls the category list, so the next
                                    // fragmentGettingStarted fetches again instead of using a
                                    // cache.
                                    processDocuments = null;
                                }
                            } else if (type == CommonEnum.RecentDocumentType.DOCUMENT_RECEIVER.getValue()) {
                                if (documents != null) {
                                    if (receiverDocuments == null)
                                        receiverDocuments = new ArrayList<>();
                                    receiverDocuments.clear();
                                    receiverDocuments.addAll(documents);
                                } else {
                                    receiverDocuments = null;
                                }
                            } else if (type == CommonEnum.RecentDocumentType.DOCUMENT_SENT.getValue()) {
                                if (documents != null) {
                                    if (sentDocuments == null)
                                        sentDocuments = new ArrayList<>();
                                    sentDocuments.clear();
                                    sentDocuments.addAll(documents);
                                } else {
                                    sentDocuments = null;
                                }
                            } else if (type == CommonEnum.RecentDocumentType.DOCUMENT_WAIT_OTHER_SIGN.getValue()) {
                                if (documents != null) {
                                    if (waitOtherSignDocuments == null)
                                        waitOtherSignDocuments = new ArrayList<>();
                                    waitOtherSignDocuments.clear();
                                    waitOtherSignDocuments.addAll(documents);
                                } else {
                                    waitOtherSignDocuments = null;
                                }
                            } else if (type == CommonEnum.RecentDocumentType.DOCUMENT_COMPLETED.getValue()) {
                                if (documents != null) {
                                    if (completedDocuments == null)
                                        completedDocuments = new ArrayList<>();
                                    completedDocuments.clear();
                                    completedDocuments.addAll(documents);
                                } else {
                                    completedDocuments = null;
                                }
                            }
                            // Called before the trim, so the callback sees every item of the
                            // reply, such as four for a full page.
                            if (callback != null) {
                                callback.updateRecentDocumentList(type, processDocuments, receiverDocuments, sentDocuments, waitOtherSignDocuments, completedDocuments);
                            }
                            // For example four documents become three on screen after removing
                            // index 3; an empty or null list shows the no-data view and hides the
                            // list.
                            if (documents != null && documents.size() > 0) {
                                if (documents.size() > 3)
                                    documents.remove(3);
                                adapter.setData(documents);
                                adapter.notifyDataSetChanged();
                                frNoData.setVisibility(View.GONE);
                            } else {
                                frNoData.setVisibility(View.VISIBLE);
                                rcvData.setVisibility(View.INVISIBLE);
                            }
                        }
                    }

                    @Override
                    public void notAuThen() {
                        // new Handler() posts to the looper of the calling thread; the
                        // RetryRunnable gets this fragment and the same param after 1000 ms.
                        Handler handler = new Handler();
                        handler.postDelayed(new RetryRunnable(RecentDocumentPagerFragment.this, param), 1000);
                    }
                });
            }

        } catch (Exception ex) {
            // Also shows the empty view, so a failure before the request starts does not leave a
            // blank page.
            frLoading.setVisibility(View.GONE);
            frNoData.setVisibility(View.VISIBLE);
            MISACommon.handleException(ex, " getListDoc");
        }
    }

    /**
     * refresh danh sách tài liệu gần đây
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRefresh(EventReloadRecentDocument eventReSync) {
        try {
            // Any non-null event repeats the whole request for this page's type, rebuilding the
            // filter first; ThreadMode.MAIN delivers it on the main thread, where the views are
            // changed.
            if (eventReSync != null) {
                getRecentDocument();
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " onEventBack");
        }
    }
}

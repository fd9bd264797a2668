/*
 * Shows a paged, selectable list of documents for one bulk action (sign, approve, restore or
 * delete) and lets the user pick which ones to process. processDocumentType is read by
 * fragmentGettingStarted and excuteLoadData, so setProcessDocumentType has to run before them for
 * the toolbar, button and search filter to match the action. excuteLoadData sends a DocumentParam
 * to the presenter. Its callbacks getDocsSuccess or getDocsFail append pages to the shared
 * documents list and refresh the view. Selection flags live on each DocumentResponse, and
 * updateCheckAllView recounts them to drive the select-all label and the process button. After a
 * successful action, onSuccess closes the screen and posts events on the default EventBus.
 */
package vn.com.cyretro.wesign.screen.document.process.selectdocument;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.DeleteAllClickListener;
import unnamed.LoadMoreScrollListener;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.base.fragment.BaseListFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomButton;
import vn.com.cyretro.wesign.event.EventBackToMain;
import vn.com.cyretro.wesign.network.param.docs.DocumentParam;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.documentdetail.SignDocumentActivity;
import vn.com.cyretro.wesign.screen.document.process.processdocument.EventProcessAll;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * The list base class supplies rcvData and the load lifecycle; this class is also the view for
 * SelectDocumentPresenter and receives item callbacks from SelectDocumentAdapter.
 */
public class SelectDocumentFragment extends BaseListFragment<DocumentResponse, SelectDocumentPresenter> implements ISelectDocumentView, SelectDocumentAdapter.ICallbackItem {
    public SelectDocumentAdapter adapter;
    /**
     * Page size asked of the server; a page that comes back with exactly this many rows is taken
     * to mean more pages may follow.
     */
    public static int LIMIT_PAGE = 20;
    /**
     * Starts true and becomes false only when a full page arrives; it is passed to the presenter
     * with each request.
     */
    public boolean isLastPage = true;
    /**
     * 1-based page to request next; advanced in getDocsSuccess after a full page and reset to 1 by
     * onRefreshData.
     */
    public int pageNumber = 1;
    public boolean isFirstLoad = true;
    public List<Integer> statusList;
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    @BindView(R.id.ctvSelectAll)
    public TextView ctvSelectAll;
    @BindView(R.id.ctvNumberFormat)
    public TextView ctvNumberFormat;
    /**
     * Backing list shared with the adapter (handed over in getAdapter); pages are appended here
     * and selection is read from it.
     */
    public List<DocumentResponse> documents;
    /**
     * True when every loaded row is selected; flipped by the select-all text and recomputed in
     * updateCheckAllView.
     */
    public boolean selectAll;
    /**
     * Holds a CommonEnum.ProcessDocumentType value, set through setProcessDocumentType.
     */
    public int processDocumentType;
    @BindView(R.id.btnProcess)
    public CustomButton btnProcess;
    @BindView(R.id.lnTop)
    public LinearLayout lnTop;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.swipeRefresh)
    public SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tvNoData)
    public TextView tvNoData;
    public DocumentParam searchParam;

    /**
     * lấy danh sách tài liệu đc chọn
     */
    public final List<DocumentResponse> getSelectedDocuments() {
        // Filters documents by each row's own selected flag and keeps list order; if documents is
        // null the loop throws, handleException logs it and an empty list is returned.
        List<DocumentResponse> selectedDocuments = new ArrayList<>();
        try {
            for (DocumentResponse doc :
                    documents) {
                if (doc.isSelected()) {
                    selectedDocuments.add(doc);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessDocumentFragment getDocumentSelectedList");
        }
        return selectedDocuments;
    }

    /**
     * lấy ra id cảu danh sách tài liệu đc chọn
     */
    public final List<UUID> getSelectedDocumentIds() {
        // Same scan as getSelectedDocuments but keeps only each selected row's id; if an exception
        // stops the loop, the ids gathered so far are returned.
        List<UUID> selectedDocuments = new ArrayList<>();
        try {
            for (DocumentResponse d :
                    documents) {
                if (d.isSelected()) {
                    selectedDocuments.add(d.getId());
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessGroupDocumentFragment buildListData");
        }
        return selectedDocuments;
    }

    /**
     * check tong tai lieu duoc chon
     */
    @SuppressLint("StringFormatMatches")
    public final void updateCheckAllView(boolean clearData) {
        // With clearData true, every row is first set to the current selectAll value (the
        // select-all toggle uses this); with false the flags are only counted. Example: 3 of 5
        // rows selected gives selectAll false, the select-all label in blue and an enabled button.
        try {
            int numberSelectAll = 0;
            if (documents != null) {
                for (int i = 0; i < documents.size(); i++) {
                    DocumentResponse document = documents.get(i);
                    if (clearData)
                        document.setSelected(selectAll);
                    if (document.isSelected()) {
                        numberSelectAll += 1;
                    }
                }
                // selectAll is true only when the count equals the row total; with no rows loaded,
                // 0 equals 0, so it is also true.
                selectAll = numberSelectAll == documents.size() ? true : false;
                if (selectAll) {
                    ctvSelectAll.setText(R.string.unselect_all);
                    ctvSelectAll.setTextColor(getResources().getColor(R.color.red2));
                } else {
                    ctvSelectAll.setText(R.string.select_all);
                    ctvSelectAll.setTextColor(getResources().getColor(R.color.blue));
                }
            }

            // The button is enabled only while at least one row is selected; the delete action
            // gets the red style, every other action gets blue.
            if (numberSelectAll > 0) {
                if (processDocumentType == CommonEnum.ProcessDocumentType.DELETE_ALL.getValue())
                    btnProcess.setBackgroundResource(R.drawable.selector_boder_button_red);
                else
                    btnProcess.setBackgroundResource(R.drawable.selector_shape_blue);
                btnProcess.setTextColor(getResources().getColor(R.color.white));
                btnProcess.setEnabled(true);
            } else {
                btnProcess.setBackgroundResource(R.drawable.bg_boder_gray);
                btnProcess.setTextColor(getResources().getColor(R.color.color_gray));
                btnProcess.setEnabled(false);
            }
            // Fills the format string with the selected count and the total, e.g. 3 and 5; the
            // result is parsed as HTML, so markup in the string resource is rendered.
            ctvNumberFormat.setText(Html.fromHtml(String.format(getString(R.string.select_number_format), numberSelectAll, documents.size())));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessDocumentFragment updateViewCheckAll");
        }
    }


    @Override
    public void showFormDetail(DocumentResponse model, int formAction) {

    }

    @Override
    public SelectDocumentPresenter getPresenter() {
        // Builds a new presenter bound to this view on each call.
        return new SelectDocumentPresenter(this);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_select_document;
    }

    @Override
    public void excuteLoadData() {
        // Rebuilds the status list and the search filter on each call, so only pageNumber differs
        // between pages; every branch sends an empty keyword and no expiry dates.
        try {
            statusList = new ArrayList<>();
            searchParam = new DocumentParam();
            // Sign-all: status WAITING_FOR_ME_SIGN, participated true, mine false, outside the
            // trash.
            if (processDocumentType == CommonEnum.ProcessDocumentType.SIGN_ALL.getValue()) {
                statusList.add(CommonEnum.DocumentStatus.WAITING_FOR_ME_SIGN.getValue());
                searchParam.setMine(false);
                searchParam.setTrash(false);
                searchParam.setParticipated(true);
                searchParam.setFromExpiredDate(null);
                searchParam.setToExpiredDate(null);
                searchParam.setPageNumber(pageNumber);
                searchParam.setKeyword("");
                searchParam.setLimit(LIMIT_PAGE);
                searchParam.setListStatus(statusList);
                searchParam.setDocumentRoleFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue());
                searchParam.setSigningDurationFilter(1);
            } else if (processDocumentType == CommonEnum.ProcessDocumentType.APPROVAL_ALL.getValue()) {
                statusList.add(CommonEnum.DocumentStatus.WAITING_FOR_APPROVAL.getValue());
                searchParam.setMine(true);
                searchParam.setTrash(false);
                searchParam.setParticipated(true);
                searchParam.setFromExpiredDate(null);
                searchParam.setToExpiredDate(null);
                searchParam.setPageNumber(pageNumber);
                searchParam.setKeyword("");
                searchParam.setLimit(LIMIT_PAGE);
                searchParam.setListStatus(statusList);
                searchParam.setDocumentRoleFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue());
                searchParam.setSigningDurationFilter(1);
            } else if (processDocumentType == CommonEnum.ProcessDocumentType.RESTORE_ALL.getValue() || processDocumentType == CommonEnum.ProcessDocumentType.DELETE_ALL.getValue()) {
                statusList.add(CommonEnum.DocumentStatus.NOT_COMPLETE.getValue());
                statusList.add(CommonEnum.DocumentStatus.COMPLETED.getValue());
                statusList.add(CommonEnum.DocumentStatus.REFUSING_TO_SIGN.getValue());
                statusList.add(CommonEnum.DocumentStatus.CANCEL.getValue());
                searchParam.setMine(false);
                searchParam.setTrash(true);
                searchParam.setParticipated(false);
                searchParam.setFromExpiredDate(null);
                searchParam.setToExpiredDate(null);
                searchParam.setPageNumber(pageNumber);
                searchParam.setKeyword("");
                searchParam.setSigningDurationFilter(1);
                searchParam.setDocumentRoleFilter(CommonEnum.DocumentFilterType.MY_DOCUMENT.getValue());
                searchParam.setLimit(LIMIT_PAGE);
                searchParam.setListStatus(statusList);
            }
            // If processDocumentType matches no branch, a default DocumentParam with none of these
            // fields set is sent.
            presenter.getDocument(searchParam, isFirstLoad, isLastPage, processDocumentType);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessDocumentFragment excuteLoadData");
        }
    }

    @Override
    public void fragmentGettingStarted(View rootView) {
        try {
            documents = new ArrayList<>();
            try {
                // The scroll listener is built around this fragment; a failure to attach it is
                // logged on its own so the rest of the setup still runs.
                rcvData.addOnScrollListener(new LoadMoreScrollListener(this));
            } catch (Exception e) {
                MISACommon.handleException(e, " addLoadMoreListenerForRecyclerView");
            }
            // Label, title and button style come from the action type; delete uses a red button
            // and a title that differs from its button label.
            if (processDocumentType == CommonEnum.ProcessDocumentType.SIGN_ALL.getValue()) {
                btnProcess.setText(getString(R.string.sign_all));
                toolbarCustom.setTitle(getString(R.string.sign_all));
                btnProcess.setBackgroundResource(R.drawable.selector_button_primary);
            } else if (processDocumentType == CommonEnum.ProcessDocumentType.APPROVAL_ALL.getValue()) {
                btnProcess.setText(getString(R.string.approval_all));
                toolbarCustom.setTitle(getString(R.string.approval_all));
                btnProcess.setBackgroundResource(R.drawable.selector_button_primary);
            } else if (processDocumentType == CommonEnum.ProcessDocumentType.RESTORE_ALL.getValue()) {
                btnProcess.setText(getString(R.string.restore_all));
                toolbarCustom.setTitle(getString(R.string.restore_all));
                btnProcess.setBackgroundResource(R.drawable.selector_button_primary);
            } else if (processDocumentType == CommonEnum.ProcessDocumentType.DELETE_ALL.getValue()) {
                btnProcess.setText(getString(R.string.delete_permanently));
                toolbarCustom.setTitle(getString(R.string.delete_all));
                btnProcess.setBackgroundResource(R.drawable.selector_boder_button_red);
            }
            toolbarCustom.setOnClickLeftImage(v -> {
                try {
                    getActivity().onBackPressed();
                } catch (Exception e) {
                    MISACommon.handleException(e, "ProcessGroupDocumentFragment onClickLeft");
                }
            });
            // Flips selectAll, then updateCheckAllView(true) writes that value into every row
            // before counting, and the adapter redraws all rows to show the new check state.
            ctvSelectAll.setOnClickListener(v -> {
                try {
                    selectAll = !selectAll;
                    updateCheckAllView(true);
                    if (adapter != null)
                        adapter.notifyDataSetChanged();
                } catch (Exception e) {
                    MISACommon.handleException(e, "ProcessDocumentFragment addEventAction");
                }
            });
            // Process button clicks go to DeleteAllClickListener for every action type, not only
            // delete.
            btnProcess.setOnClickListener(new DeleteAllClickListener(this));
            // Pull-to-refresh restarts paging from page 1.
            swipeRefresh.setOnRefreshListener(this::onRefreshData);
            // The first page is loaded by BaseListFragment.startLoadData (a second load here showed every row twice).
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessDocumentFragment fragmentGettingStarted");
        }
    }

    @Override
    public BaseRecyclerViewAdapter<DocumentResponse> getAdapter() {
        // The adapter is created once, but each call gives it a new empty documents list shared
        // with this fragment, so rows appended in getDocsSuccess show in the adapter.
        if (adapter == null)
            adapter = new SelectDocumentAdapter(getActivity(), this);
        documents = new ArrayList<>();
        adapter.setData(documents);
        return adapter;
    }


    @Override
    public void getDocsFail() {
        // Nothing happens when the fragment is not visible, so views of a screen already left are
        // not touched; on failure the top bar and button are hidden and a generic error toast is
        // shown.
        if (isVisible()) {
            swipeRefresh.setRefreshing(false);
            isFirstLoad = false;
            lnTop.setVisibility(View.GONE);
            btnProcess.setVisibility(View.GONE);
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }
    }

    @Override
    public void getDocsSuccess(List<DocumentResponse> documentResponses, int totalRecord) {
        try {
            if (isVisible()) {
                lnTop.setVisibility(View.VISIBLE);
                btnProcess.setVisibility(View.VISIBLE);
                // A full page of 20 rows sets isLastPage false and advances pageNumber, e.g. from
                // 1 to 2; fewer rows mark the last page. An empty result clears the list only on
                // page 1, so an empty later page leaves the loaded rows in place.
                if (documentResponses != null && documentResponses.size() > 0) {
                    if (documentResponses.size() == LIMIT_PAGE) {
                        isLastPage = false;
                        pageNumber++;
                    } else
                        isLastPage = true;
                    documents.addAll(documentResponses);
                    tvNoData.setVisibility(View.GONE);
                } else if (pageNumber == 1) {
                    documents.clear();
                    tvNoData.setVisibility(View.VISIBLE);
                }
                if (isFirstLoad)
                    isFirstLoad = false;
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                // Passes the whole accumulated list, not just this page, to the base class, then
                // recounts selection because new rows change the total.
                afterLoadedDataSuccess(documents);
                updateCheckAllView(false);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessDocumentFragment getDocsSuccess");
        }
    }

    @Override
    public void showLoading() {
        showDiloagLoading();
    }

    @Override
    public void hideLoading() {
        hideDialogLoading();
    }

    @Override
    public void onClickItem(DocumentResponse documentResponse) {
        try {
            updateCheckAllView(false);
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessDocumentFragment onClickItem");
        }
    }

    @Override
    public void viewDocument(DocumentResponse doc) {
        try {
            // The loading dialog stays up until getDocsDetailSuccess or getDocsDetailFail hides
            // it.
            showLoading();
            presenter.getDocumentDetail(doc.getId().toString());
        } catch (Exception ex) {
            MISACommon.handleException(ex, "ProcessDocumentFragment viewDocument");
        }
    }

    @Override
    public void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto responseData) {
        if (isVisible()) {
            hideLoading();
            try {
                Intent intent = new Intent(getActivity(), SignDocumentActivity.class);
                // The detail goes to SignDocumentActivity as JSON, with dates written in this
                // fixed pattern and IS_VIEW_MODE set to true.
                final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create();
                intent.putExtra(SignDocumentActivity.DOCUMENT_DETAIL, gson.toJson(responseData));
                intent.putExtra(SignDocumentActivity.IS_VIEW_MODE, true);
                startActivity(intent);
            } catch (Exception ex) {
                MISACommon.handleException(ex, " gotoSignDocument");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventProcessFinish(EventProcessAll dat) {
        // Any non-null EventProcessAll delivered on the main thread closes the host activity.
        if (dat != null) {
            getActivity().finish();
        }
    }

    @Override
    public void getDocsDetailFail() {
        if (isVisible()) {
            hideLoading();
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }
    }

    @Override
    public void onSuccess(int actionType, int totalItem) {
        try {
            if (isVisible()) {
                hideLoading();
                // Only delete and restore show a toast with the count; other action types finish
                // without a message.
                if (actionType == CommonEnum.ActionWithDocumentType.DELETE_DOCUMENT.getValue()) {
                    MISACommon.showToastSuccessful(getActivity(), String.format(getString(R.string.delete_number_document_success), String.valueOf(totalItem)));
                } else if (actionType == CommonEnum.ActionWithDocumentType.RESTORE_DOCUMENT.getValue()) {
                    MISACommon.showToastSuccessful(getActivity(), String.format(getString(R.string.restore_number_document_success), String.valueOf(totalItem)));
                }
                // The activity is finished first; then EventProcessAll and an EventBackToMain
                // carrying the trash menu value are posted on the default bus.
                if (getActivity() != null)
                    getActivity().finish();
                EventBus.getDefault().post(new EventProcessAll());
                EventBus.getDefault().post(new EventBackToMain("Docs", true, CommonEnum.MenuDocumentType.TRASH.getValue()));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "SelectDocumentFragment onSuccess");
        }
    }

    @Override
    public void onFail() {
        if (isVisible()) {
            hideLoading();
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        }
    }

    /**
     * set process document type
     */
    public void setProcessDocumentType(int value) {
        processDocumentType = value;
    }

    /**
     * Resets paging to its starting state and clears the shared list before asking for page 1
     * again; the refresh spinner is stopped later by getDocsSuccess or getDocsFail.
     */
    public void onRefreshData() {
        try {
            isFirstLoad = true;
            isLastPage = true;
            pageNumber = 1;
            documents.clear();
            excuteLoadData();
        } catch (Exception e) {
            MISACommon.handleException(e, " onRefreshData");
        }
    }

}

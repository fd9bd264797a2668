/*
 * Shows a document's history in a full-height bottom sheet. setupDialog inflates the layout and
 * binds the list, title and close icon. It then starts an empty history list with its adapter and
 * asks a new DocumentListPresenter for the history of documentId. The presenter answers through
 * the IDocumentListView callbacks; only the two history callbacks act, posting
 * HistoryLoadedRunnable or HistoryFailRunnable to the UI thread. setDocumentID, and
 * setTabDocContainerFragment if a loading dialog is wanted, must be called before the dialog is
 * set up, because initPresenter reads both at that moment.
 */
package vn.com.cyretro.wesign.screen.document.tabDoc.container;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.CloseHistoryClickListener;
import unnamed.HistoryFailRunnable;
import unnamed.HistoryLoadedRunnable;

import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.network.response.DocumentHistoryResponse;
import vn.com.cyretro.wesign.screen.document.tabDoc.container.history.ViewHistoryAdapter;

public class BottomSheetViewHistory extends BottomSheetDialogFragment implements IDocumentListView {

    public TextView tvTitle;
    /**
     * Optional host; when set, its loading dialog is shown as the history request starts.
     */
    public TabDocContainerFragment tabDocContainerFragment;
    public ViewHistoryAdapter adapter;
    public RecyclerView recyclerView;
    /**
     * Backing list given to the adapter; each setupDialog replaces it with a new empty list.
     */
    public List<DocumentHistoryResponse> histories;
    /**
     * Read once by initPresenter; a value set after setupDialog does not change the request
     * already sent.
     */
    public String documentId;


    public void setDocumentID(String id) {
        this.documentId = id;
    }

    public void setTabDocContainerFragment(TabDocContainerFragment tabDocContainerFragment) {
        this.tabDocContainerFragment = tabDocContainerFragment;
    }


    /**
     * Needs recyclerView already bound, so in setupDialog it must come after findViewById. The
     * adapter receives the current histories list.
     */
    public final void initAdapter() {
        try {
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(mLayoutManager);
            adapter = new ViewHistoryAdapter(getContext());
            adapter.setData(histories);
            recyclerView.setAdapter(adapter);
        } catch (Exception e) {
            MISACommon.handleException(e, " initAdapter");
        }
    }

    /**
     * Expects the sheet's parent to use CoordinatorLayout params, and that parent exists only once
     * the view is the dialog's content; a failed cast is only logged. The peek height equals the
     * display height, for example 2400 pixels on a 2400-pixel screen.
     */
    public final void initBottomSheet(View bottomSheetLayout) {
        try {
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) bottomSheetLayout.getParent()).getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
                ((BottomSheetBehavior) behavior).setPeekHeight(displayMetrics.heightPixels);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetFilterDocument initBottomSheet");
        }
    }


    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            View view = View.inflate(getContext(), R.layout.bottomsheet_view_history, null);

            recyclerView = view.findViewById(R.id.recyclerView);
            tvTitle = view.findViewById(R.id.tvTitle);
            ImageView imgClose = view.findViewById(R.id.imgClose);

            // The view must be the dialog's content before initBottomSheet runs, since that method
            // reads the parent's layout params.
            dialog.setContentView(view);


            // histories and the adapter are created before initPresenter, so the adapter exists
            // before the request is sent.
            histories = new ArrayList<>();
            initAdapter();
            initPresenter();

            initBottomSheet(view);
            imgClose.setOnClickListener(new CloseHistoryClickListener(this));

        } catch (Exception e) {
            MISACommon.handleException(e, " setupDialog");
        }
    }

    /**
     * A new presenter is built on each call and not kept. An exception here only goes to
     * handleException, and no failure callback follows.
     */
    private void initPresenter() {
        try {
            DocumentListPresenter presenter = new DocumentListPresenter(this);
            if (tabDocContainerFragment != null) {
                tabDocContainerFragment.showDiloagLoading();
            }
            presenter.getHistory(documentId);
        } catch (Exception e) {
            MISACommon.handleException(e, " initPresenter");
        }
    }

    /**
     * The list, detail and action callbacks are left empty; this sheet uses only the history
     * results.
     */
    @Override
    public void getDocsSuccess(List<DocumentResponse> docs, int countAll) {

    }

    @Override
    public void getDocsFail() {
    }

    @Override
    public void getDocsHistoryFail() {
        try {
            // The result is dropped once the sheet is dismissed, so a late response never touches
            // its views. The request starts in setupDialog, before the sheet is resumed, so an
            // answer that comes before onResume is kept. The work is posted to the UI thread
            // rather than assuming the callback thread.
            if (getActivity() != null && isAdded()) {
                getActivity().runOnUiThread(new HistoryFailRunnable(this));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " getDocsHistoryFail");
        }
    }

    /**
     * Uses the same dismissal guard and UI-thread posting as getDocsHistoryFail; the received list
     * goes to HistoryLoadedRunnable.
     */
    @Override
    public void getDocsHistorySuccess(int codE, List<DocumentHistoryResponse> list) {
        try {
            if (getActivity() != null && isAdded()) {
                getActivity().runOnUiThread(new HistoryLoadedRunnable(this, list));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " getDocsHistorySuccess");
        }
    }

    @Override
    public void getDocsDetailSuccess(MISAWSFileManagementDocumentDetailDto detailDto) {

    }

    @Override
    public void getDocsDetailFail() {

    }

    @Override
    public void onSuccess(int type) {

    }

    @Override
    public void onFail(int type) {

    }

    @Override
    public void acceptApprovalSuccess() {

    }

}

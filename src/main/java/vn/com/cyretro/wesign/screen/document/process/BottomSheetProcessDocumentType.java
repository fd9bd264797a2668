/*
 * Shows a bottom sheet of bulk document actions and reports the chosen action to a callback. When
 * the dialog is set up, setupDialog inflates the layout and shows the restore-all and delete-all
 * rows for the trash menu, or the sign-all and approve-all rows for any other menu type. It then
 * routes all four rows and the close icon to onClick and expands the sheet. Tapping a row passes
 * the matching process type to the callback and dismisses the sheet. The menu type and callback
 * must be set before setupDialog runs, as newInstance does, because setupDialog reads menuType
 * only once.
 */
package vn.com.cyretro.wesign.screen.document.process;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.screen.document.process.selectdocument.ICallbackSelectDocument;

public class BottomSheetProcessDocumentType extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Receives the chosen bulk action; while it is null, action rows do nothing when tapped.
     */
    public ICallbackSelectDocument callback;
    public ImageView ivClose;
    public LinearLayout layoutSignAll, layoutApprovalAll, layoutDeleteAll, layoutRestoreAll;
    /**
     * Compared only with the trash menu value in setupDialog; every other value selects the sign
     * and approve rows.
     */
    public int menuType;

    public BottomSheetProcessDocumentType() {
    }


    /**
     * khởi tạo bottom sheet
     *
     * @return bottom sheet
     */
    public static BottomSheetProcessDocumentType newInstance(int menu, ICallbackSelectDocument callback) {
        Bundle args = new Bundle();
        BottomSheetProcessDocumentType instance = new BottomSheetProcessDocumentType();
        // The callback and menu type are held in fields, while the bundle given to setArguments
        // stays empty.
        instance.setiCallbackDocumentFilter(callback);
        instance.setMenuType(menu);
        instance.setArguments(args);
        return instance;
    }

    /**
     * khởi tạo bottomSheet
     */
    public final void initBottomSheet(View view) {
        try {
            // The content view's parent is expected to carry CoordinatorLayout params; any other
            // params type throws here, is caught below, and the sheet keeps its default behavior.
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            CoordinatorLayout.Behavior behavior = params.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
                ((BottomSheetBehavior) behavior).setPeekHeight(displayMetrics.heightPixels);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "BottomSheetFilterDocument initBottomSheet");
        }
    }

    /**
     * event onClick
     *
     * @param view : view được click
     */
    @Override
    public void onClick(View view) {
        try {
            // Clicks from views with any other id fall through and change nothing.
            switch (view.getId()) {
                case R.id.lnSignAll:
                    // Reporting and dismissing both depend on a callback, so with no callback the
                    // sheet stays open after an action tap.
                    if (callback != null) {
                        callback.processDocument(CommonEnum.ProcessDocumentType.SIGN_ALL);
                        dismiss();
                    }
                    break;
                case R.id.lnApprovalAll:
                    if (callback != null) {
                        callback.processDocument(CommonEnum.ProcessDocumentType.APPROVAL_ALL);
                        dismiss();
                    }
                    break;
                case R.id.lnRestoreAll:
                    if (callback != null) {
                        callback.processDocument(CommonEnum.ProcessDocumentType.RESTORE_ALL);
                        dismiss();
                    }
                    break;
                case R.id.lnDeleteAll:
                    if (callback != null) {
                        callback.processDocument(CommonEnum.ProcessDocumentType.DELETE_ALL);
                        dismiss();
                    }
                    ;
                    break;
                // Close dismisses whether or not a callback is set.
                case R.id.ivClose:
                    dismiss();
                    break;
            }
        } catch (
                Exception e) {
            MISACommon.handleException(e, "BottomSheetFilterDocument onClick");
        }
    }

    /**
     * set loại menu
     *
     * @param menu : loại menu
     */
    public void setMenuType(int menu) {
        this.menuType = menu;
    }

    public void setiCallbackDocumentFilter(ICallbackSelectDocument iCallbackDocumentFilter) {
        this.callback = iCallbackDocumentFilter;
    }

    /**
     * setup dialog
     *
     * @param dialog dialog
     * @param style  kiểu dialog
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // The base setup runs first, and the inflated layout then replaces the dialog's
            // content.
            super.setupDialog(dialog, style);
            @SuppressLint("InflateParams") View contentView = View.inflate(getContext(), R.layout.bottomsheet_process_document, null);
            // The content must be attached to the dialog before initBottomSheet, which reads the
            // parent's layout params.
            dialog.setContentView(contentView);
            //ánh xạ
            ivClose = contentView.findViewById(R.id.ivClose);
            layoutSignAll = contentView.findViewById(R.id.lnSignAll);
            layoutApprovalAll = contentView.findViewById(R.id.lnApprovalAll);
            layoutRestoreAll = contentView.findViewById(R.id.lnRestoreAll);
            layoutDeleteAll = contentView.findViewById(R.id.lnDeleteAll);

            // For example, the trash menu shows only restore and delete; the value of any other
            // menu shows only sign and approve.
            if (menuType == CommonEnum.MenuDocumentType.TRASH.getValue()) {
                layoutSignAll.setVisibility(View.GONE);
                layoutApprovalAll.setVisibility(View.GONE);
                layoutRestoreAll.setVisibility(View.VISIBLE);
                layoutDeleteAll.setVisibility(View.VISIBLE);
            } else {
                layoutSignAll.setVisibility(View.VISIBLE);
                layoutApprovalAll.setVisibility(View.VISIBLE);
                layoutRestoreAll.setVisibility(View.GONE);
                layoutDeleteAll.setVisibility(View.GONE);
            }
            // khởi tạo sự kiện
            try {
                ivClose.setOnClickListener(this);
                layoutSignAll.setOnClickListener(this);
                layoutApprovalAll.setOnClickListener(this);
                layoutDeleteAll.setOnClickListener(this);
                layoutRestoreAll.setOnClickListener(this);
            } catch (Exception e) {
                MISACommon.handleException(e, "BottomSheetFilterDocument initListener");
            }

            initBottomSheet(contentView);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " setupDialog");

        }
    }
}

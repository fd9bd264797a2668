/*
 * Shows a list of BottomsheetItem rows in a bottom sheet dialog, passes the tapped row to a
 * caller-supplied listener, then dismisses itself. Callers set the title, items, column count,
 * button flags and listeners through setters before the sheet is shown. setupDialog reads these
 * fields once: it inflates the layout, builds a BottomSheetAdapter with this fragment as its click
 * listener, picks a linear or grid layout manager, expands the sheet and applies visibility.
 * onViewCreated repeats the layout-manager setup, and afterLoadedDataSuccess replaces the rows
 * later.
 */
package vn.com.cyretro.wesign.customview.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import unnamed.BottomSheetCloseListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.WrapContentLinearLayoutManager;

public class BaseBottomSheet extends BottomSheetDialogFragment implements BaseRecyclerViewAdapter.IViewDetailListener<BottomsheetItem> {
    /**
     * Created in setupDialog and null until then, so afterLoadedDataSuccess called earlier fails
     * inside its own catch.
     */
    public BottomSheetAdapter adapter;
    public RecyclerView rcvData;
    /**
     * The three show flags are read only once, in setupDialog, so changing them after the dialog
     * is built has no effect; use the setButtom visibility methods at that point.
     */
    public boolean showButtonAdd = false;
    public boolean showButtonClose = false;
    public boolean showButtonDragTop = false;
    public String title;
    /**
     * Initial rows, pushed to the adapter in setupDialog only when the list is non-empty.
     */
    public ArrayList<BottomsheetItem> items;
    public BaseRecyclerViewAdapter.IViewDetailListener<BottomsheetItem> viewDetailListener;
    public CustomTexView titleView;
    public CustomTexView addButton;
    public CircleImageView closeButton;
    public View dragTopView;
    public View.OnClickListener onAddClickListener;
    /**
     * Column count: 1 or less gives a vertical list, and any larger value gives a vertical grid
     * with that many columns.
     */
    public int spanColum = 1;

    public static BaseBottomSheet newInstance() {
        Bundle args = new Bundle();

        BaseBottomSheet fragment = new BaseBottomSheet();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The title is kept in the field, not in the arguments bundle.
     */
    public static BaseBottomSheet newInstance(String title) {
        Bundle args = new Bundle();

        BaseBottomSheet fragment = new BaseBottomSheet();
        fragment.setTitle(title);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * cap nhat danh sach item cho adapter
     *
     * @param data danh sach item
     */
    public void afterLoadedDataSuccess(final ArrayList<BottomsheetItem> data) {
        // The adapter keeps the passed list itself rather than a copy, and notifyDataSetChanged
        // rebinds every row; if the adapter does not exist yet, the exception goes to
        // handleException.
        try {
            adapter.setList(data);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseBottomsheet  afterLoadedDataSuccess");
        }
    }

    public int getSpanColum() {
        return spanColum;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reapplies the layout manager chosen from spanColum and reattaches the adapter, and is
        // skipped when setupDialog has not found the list or built the adapter; e.g. spanColum 3
        // gives a GridLayoutManager with 3 columns, while spanColum 0 gives a linear list.
        if (rcvData != null && adapter != null) {
            if (spanColum <= 1) {
                WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                rcvData.setLayoutManager(layoutManager);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanColum);
                rcvData.setLayoutManager(gridLayoutManager);
            }
            rcvData.setAdapter(adapter);
        }
    }

    /**
     * hien thi nut them
     *
     * @param isVisible neu = true hien
     */
    public void setButtomAddVisibility(boolean isVisible) {
        // Needs addButton from setupDialog; GONE also removes the space the button took in the
        // layout.
        if (isVisible) {
            addButton.setVisibility(View.VISIBLE);
        } else {
            addButton.setVisibility(View.GONE);
        }
    }

    /**
     * hien thi  nut close
     *
     * @param isVisible neu =true hien
     */
    public void setButtomCloseVisibility(boolean isVisible) {
        if (isVisible) {
            closeButton.setVisibility(View.VISIBLE);
        } else {
            closeButton.setVisibility(View.GONE);
        }
    }

    /**
     * hien thi thanh keo
     *
     * @param isVisible neu = true hien
     */
    public void setButtomDragTopVisibility(boolean isVisible) {
        if (isVisible) {
            dragTopView.setVisibility(View.VISIBLE);
        } else {
            dragTopView.setVisibility(View.GONE);
        }
    }

    /**
     * Only stores the list, which setupDialog then loads; once the dialog exists, use
     * afterLoadedDataSuccess instead.
     */
    public void setListData(ArrayList<BottomsheetItem> items) {
        this.items = items;
    }

    public void setOnAddClick(View.OnClickListener onAddClickListener) {
        this.onAddClickListener = onAddClickListener;
    }

    public void setShowbuttonAdd(boolean showButtonAdd) {
        this.showButtonAdd = showButtonAdd;
    }

    public void setShowbuttonClose(boolean showButtonClose) {
        this.showButtonClose = showButtonClose;
    }

    public void setShowbuttonDragTop(boolean showButtonDragTop) {
        this.showButtonDragTop = showButtonDragTop;
    }

    public void setSpanColum(int spanColum) {
        this.spanColum = spanColum;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViewDetailListener(BaseRecyclerViewAdapter.IViewDetailListener<BottomsheetItem> onClickListener) {
        this.viewDetailListener = onClickListener;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        try {
            // Views are looked up from this layout by id, and every later step uses these
            // references.
            View contentView = View.inflate(getContext(), R.layout.dialog_base_bottomsheet, null);
            rcvData = contentView.findViewById(R.id.rcvData);
            titleView = contentView.findViewById(R.id.ctvTitle);
            addButton = contentView.findViewById(R.id.ctvAdd);
            closeButton = contentView.findViewById(R.id.icClose);
            dragTopView = contentView.findViewById(R.id.ivDragTop);
            // The add button starts hidden and is shown only through showButtonAdd further down.
            addButton.setVisibility(View.GONE);
            dialog.setContentView(contentView);
            adapter = new BottomSheetAdapter(getContext());
            // This fragment receives item taps from the adapter and forwards them in onViewDetail.
            adapter.setViewDetailListener(this);
            if (rcvData != null && adapter != null) {
                if (spanColum <= 1) {
                    WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
                    rcvData.setLayoutManager(layoutManager);
                } else {
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), spanColum, GridLayoutManager.VERTICAL, false);
                    rcvData.setLayoutManager(gridLayoutManager);
                }
            }
            rcvData.setAdapter(adapter);
            // The inflated view's parent is the sheet container inside a CoordinatorLayout. Its
            // BottomSheetBehavior is set to expanded so the sheet opens at full height, and the
            // container background is made transparent so the layout's own background shows. A
            // parent without CoordinatorLayout params throws into the catch, and the steps after
            // it are skipped.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            }
            ((View) contentView.getParent()).setBackgroundColor(android.graphics.Color.TRANSPARENT);
            // A null or empty list is skipped, leaving the adapter without a list so it reports
            // zero rows.
            if (items != null && items.size() > 0) {
                afterLoadedDataSuccess(items);
            }
            // An empty or null title hides the title view.
            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            } else {
                titleView.setVisibility(View.GONE);
            }
            setButtomAddVisibility(showButtonAdd);
            setButtomCloseVisibility(showButtonClose);
            setButtomDragTopVisibility(showButtonDragTop);
            if (onAddClickListener != null) {
                addButton.setOnClickListener(onAddClickListener);
            }
            // The close button gets a BottomSheetCloseListener built with this fragment.
            closeButton.setOnClickListener(new BottomSheetCloseListener(this));
        } catch (Exception ex) {
            // Any failure is reported to handleException, and the steps after the failing one are
            // not run.
            MISACommon.handleException(ex, "BaseBottomSheet setupDialog");
        }
    }

    @Override
    public void onViewDetail(BottomsheetItem obj, int pos) {
        // viewDetailListener is called without a null check, so it must be set before a row can be
        // tapped; the sheet is dismissed after the callback returns.
        viewDetailListener.onViewDetail(obj, pos);
        dismiss();
    }
}

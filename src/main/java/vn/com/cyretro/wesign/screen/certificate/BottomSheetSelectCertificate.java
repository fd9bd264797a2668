/*
 * Shows a bottom sheet listing the certificates passed to the constructor, with one marked as
 * selected, and reports back the one that is tapped. setupDialog does all the setup: it inflates
 * the layout, connects a CertificateAdapter to the RecyclerView with this class as its listener,
 * marks the entry at indexCertSelected, loads the list and expands the sheet. A tap reaches
 * onViewDetail, which closes the sheet and hands the certificate to the callback. The index and
 * callback setters therefore take effect only if they are called before the dialog is shown.
 */
package vn.com.cyretro.wesign.screen.certificate;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.CertificateAdapter;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.WrapContentLinearLayoutManager;
import vn.com.cyretro.wesign.network.response.Certificate;

/**
 * Mục đích: list chứng thư số
 */
public class BottomSheetSelectCertificate extends BottomSheetDialogFragment implements BaseRecyclerViewAdapter.IViewDetailListener {
    public RecyclerView recyclerView;
    public CertificateAdapter adapter;
    public ICallbackSelectCertificate callback;

    public interface ICallbackSelectCertificate{
        void onSelectItem(Certificate certificate, int position);
    }
    /**
     * Stays null with the no-argument constructor, and setupDialog then leaves the list empty.
     */
    public List<Certificate> certificates;

    public BottomSheetSelectCertificate() {
    }

    public BottomSheetSelectCertificate(List<Certificate> certificates) {
        this.certificates = certificates;
    }

    public ArrayList<IBaseItem> items;

    /**
     * One-based position of the selected certificate. setupDialog reads entry indexCertSelected -
     * 1, so with a non-empty list this must be between 1 and the list size; for example, 3 marks
     * the third item.
     */
    public int indexCertSelected = 1;

    public void setICallbackSelectCertificate(ICallbackSelectCertificate listener) {
        this.callback = listener;
    }

    public void setIndexCertSelected(int index) {
        indexCertSelected = index;
    }


    public void afterLoadedDataSuccess(ArrayList<IBaseItem> sockets) {
        try {
            // setData replaces the adapter's items and notifyDataSetChanged redraws the rows; any
            // failure is logged rather than thrown.
            adapter.setData(sockets);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "BaseBottomsheet  afterLoadedDataSuccess");
        }
    }

    /**
     * hàm để setup dialog
     */
    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.bottomsheet_select_certificate, null);
        dialog.setContentView(contentView);
        recyclerView = contentView.findViewById(R.id.recyclerViewCertificate);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(manager);
        adapter = new CertificateAdapter(getContext());
        recyclerView.setAdapter(adapter);
        adapter.setViewDetailListener(this);
        items = new ArrayList<IBaseItem>();
        if(certificates != null && certificates.size() > 0){
            // Clears flags left from an earlier showing so that only the entry at
            // indexCertSelected ends up selected.
            for (Certificate item : certificates) {
                item.setSelected(false);
            }
            certificates.get(indexCertSelected - 1).setSelected(true);
            items.addAll(this.certificates);
            afterLoadedDataSuccess(items);
        }
        // The content's parent is the bottom sheet container, and its CoordinatorLayout params
        // carry the sheet behavior; expanding it shows the whole list without dragging.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        if (behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
        ((View) contentView.getParent()).setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    public void onViewDetail(Object object, int position) {
        // Dismisses first, then passes the tapped certificate and its adapter position to the
        // callback if one was set.
        dismiss();
        if(callback != null)
            callback.onSelectItem((Certificate) object,position);
    }
}

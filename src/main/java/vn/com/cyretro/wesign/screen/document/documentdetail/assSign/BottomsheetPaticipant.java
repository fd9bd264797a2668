/*
 * Shows a list of signers in an expanded bottom sheet and reports the one the user taps. Before
 * the sheet is shown, the caller passes the signers, a name and a list mode through
 * setPaticipantArrayList, and a callback through setiSelectPaticipant. setupDialog inflates the
 * layout and prepares the RecyclerView. onResume then builds a fresh adapter from the stored
 * values and fills it with the signers. A tap arrives through onViewDetail, which passes the
 * signer and its position to the callback and closes the sheet.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import unnamed.BottomSheetDismissListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.WrapContentLinearLayoutManager;
import vn.com.cyretro.wesign.network.response.Document.SignerReq;

public class BottomsheetPaticipant extends BottomSheetDialogFragment implements BaseRecyclerViewAdapter.IViewDetailListener {
    public PaticipantAdter adapter;
    public RecyclerView recyclerView;
    public ArrayList<SignerReq> signers;
    public CustomTexView titleText;
    public ImageView closeButton;
    public String sourceName;
    public View topView;
    public IPaticipantSelect selectListener;
    public int listMode;

    /**
     * Replaces the adapter's items and redraws the whole list. Any exception, for example a call
     * made before onResume has created the adapter, goes to the common handler instead of
     * propagating.
     */
    public void afterLoadedDataSuccess(ArrayList<SignerReq> data) {
        try {
            adapter.setData(data);
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e,"BaseBottomsheet  afterLoadedDataSuccess");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new adapter is made on every resume, so values changed through setPaticipantArrayList
        // while the sheet is paused take effect when it returns. recyclerView is already set,
        // because setupDialog runs before the fragment resumes.
        adapter = new PaticipantAdter(getContext(), sourceName,listMode);
        recyclerView.setAdapter(adapter);
        adapter.setViewDetailListener(this);
        afterLoadedDataSuccess(signers);
    }

    @Override
    public void onViewDetail(Object o, int position) {
        // Items are assumed to be SignerReq, and the cast throws otherwise. Without a callback the
        // tap is ignored and the sheet stays open.
        SignerReq item = (SignerReq) o;
        if (selectListener != null) {
            selectListener.paticipantSelect(item, position);
            dismiss();
        }
    }

    /**
     * Only stores the values, which are read in onResume, so this must be called before the sheet
     * is shown.
     */
    public void setPaticipantArrayList(ArrayList<SignerReq> arrayList, String name, int listMode) {
        this.signers = arrayList;
        this.sourceName = name;
        this.listMode = listMode;
    }

    public void setiSelectPaticipant(IPaticipantSelect listener) {
        selectListener = listener;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.bottomsheet_select_file, null);
        dialog.setContentView(view);
        try {
            // Only the view lookups and resource calls sit in the try block. A missing resource is
            // logged and the sheet still opens, without the remaining setup.
            recyclerView = view.findViewById(R.id.recyClerView);
            closeButton = view.findViewById(R.id.ivClose);
            titleText = view.findViewById(R.id.ctvTitle);
            topView = view.findViewById(R.id.vTop);
            topView.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
            closeButton.setImageDrawable(getContext().getDrawable(R.drawable.ic_arrow_left));
            closeButton.setOnClickListener(new BottomSheetDismissListener(BottomsheetPaticipant.this));
            titleText.setText(getContext().getResources().getString(R.string.singer));
            WrapContentLinearLayoutManager recyclerViewLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(recyclerViewLayoutManager);

        } catch (Resources.NotFoundException e) {
            MISACommon.handleException(e,"BottomsheetPaticipant initView");
        }
        // Inside the bottom sheet dialog, the content view's parent carries CoordinatorLayout
        // params. If its behavior is a BottomSheetBehavior, the sheet opens fully expanded rather
        // than at its peek height.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) view.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        if( behavior instanceof BottomSheetBehavior ) {
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * Receives the chosen signer and its position in the adapter.
     */
    public interface IPaticipantSelect {
        void paticipantSelect(SignerReq signerReq, int position);
    }
}

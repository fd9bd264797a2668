/*
 * Shows a list of ParticipantMessage items in a vertical RecyclerView inside a bottom sheet that
 * opens fully expanded. setupDialog inflates the layout, creates a MessageParticipantAdapter,
 * fills it with the list held in participants and attaches it with a
 * WrapContentLinearLayoutManager. onViewCreated repeats that attachment only when both fields are
 * already set. The list comes from the one-argument constructor; after the empty constructor,
 * participants is null when it reaches setData.
 */
package vn.com.cyretro.wesign.screen.add.addFile.action;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.WrapContentLinearLayoutManager;
import vn.com.cyretro.wesign.network.model.ParticipantMessage;
import vn.com.cyretro.wesign.screen.add.addFile.MessageParticipantAdapter;

public class BottomSheetAddMesage extends BottomSheetDialogFragment {

    public ArrayList<ParticipantMessage> participants;
    public MessageParticipantAdapter adapter;

    public RecyclerView recyclerView;

    public BottomSheetAddMesage() {
    }

    public BottomSheetAddMesage(ArrayList<ParticipantMessage> participantMessages) {
        // The list is held by reference, so it is the same list the adapter later receives.
        participants = participantMessages;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both fields are set only in setupDialog, so this block does nothing unless setupDialog
        // has already run.
        if (recyclerView != null && adapter != null) {
            // Vertical and not reversed, so the first participant is at the top.
            WrapContentLinearLayoutManager messageLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(messageLayoutManager);
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(getContext(), R.layout.bottomsheet_add_list_message, null);
        dialog.setContentView(contentView);
        recyclerView = contentView.findViewById(R.id.rvParticipant);
        ImageView closeImage = contentView.findViewById(R.id.imgCloseHelpESign);
        // A new adapter is built on each setupDialog call, so it always reflects the current
        // participants field.
        adapter = new MessageParticipantAdapter(getContext());
        adapter.setData(participants);
        // Tells the adapter its whole data set changed after setData, before it is attached.
        adapter.notifyDataSetChanged();
        if (recyclerView != null && adapter != null) {
            WrapContentLinearLayoutManager messageLayoutManager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(messageLayoutManager);
            recyclerView.setAdapter(adapter);
        }
        // dialog bottomsheet xổ ra ngay khi hiển thị
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) contentView.getParent()).getLayoutParams();
        // Fresh metrics, as the other sheets use, so the app's resource metrics stay as they are.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // khởi tạo behavior
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // The cast is needed because the sheet container's layout params expose only the generic
        // Behavior.
        if (behavior instanceof BottomSheetBehavior) {
            // mở rộng ra toàn màn hình
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setPeekHeight(displayMetrics.heightPixels);
        }
    }
}

/*
 * Offers two actions in a fully expanded bottom sheet: a message row and a reminder row. Each row
 * forwards its tap to the matching method of ICacllback. The callback is supplied only through the
 * one-argument constructor. The click listeners are fields built when the fragment is constructed,
 * so they already exist when setupDialog attaches them. Neither listener dismisses the sheet; that
 * is left to the callback's implementer.
 */
package vn.com.cyretro.wesign.screen.add.addFile.action;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.wesign.R;

public class BottomSheetMoreSent extends BottomSheetDialogFragment {
    /**
     * Null after the system rebuilds the sheet, which the listeners check before each call.
     */
    public ICacllback callback;

    public LinearLayout messageLayout;
    public LinearLayout reminderLayout;

    /**
     * For the system, which rebuilds the sheet without its callback; its taps then do nothing.
     */
    public BottomSheetMoreSent() {
    }

    public BottomSheetMoreSent(ICacllback callback) {
        this.callback = callback;
    }

    /**
     * Implemented by the host; each method matches one row of the sheet.
     */
    public interface ICacllback{
        void reminderClick();
        void addMessageClick();
    }

    @Override
    public void setupDialog(@NonNull @NotNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        @SuppressLint("InflateParams")
        View contentView = View.inflate(getContext(), R.layout.bottomsheet_more_sent_file_sign, null);
        dialog.setContentView(contentView);
        LinearLayout llSelectCalendar = contentView.findViewById(R.id.llSelectCalendar);

        messageLayout = contentView.findViewById(R.id.llMessage);
        reminderLayout = contentView.findViewById(R.id.llReminder);

        // These listener fields are initialised during construction, before setupDialog can run,
        // so they are never null here.
        messageLayout.setOnClickListener(messageClickListener);
        reminderLayout.setOnClickListener(reminderClickListener);


        // dialog bottomsheet xổ ra ngay khi hiển thị
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams)
                ((View) contentView.getParent()).getLayoutParams();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // khởi tạo behavior
        CoordinatorLayout.Behavior behavior = params.getBehavior();
        // Expanding and setting the peek height to the display height keeps the sheet at full
        // height even when dragged to the peek state.
        if (behavior instanceof BottomSheetBehavior) {
            // mở rộng ra toàn màn hình
            ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
            ((BottomSheetBehavior) behavior).setPeekHeight(displayMetrics.heightPixels);
        }
    }

    public View.OnClickListener messageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // The null check makes the tap a no-op rather than a crash when no callback is set.
            if (callback != null) callback.addMessageClick();
        }
    };

    public View.OnClickListener reminderClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (callback != null) callback.reminderClick();
        }
    };
}

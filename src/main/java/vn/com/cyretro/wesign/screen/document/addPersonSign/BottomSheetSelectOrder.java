/*
 * Shows a bottom sheet with a wheel of the numbers 1 to count and the wheel turned to
 * currentLevel. The Apply view gets an OrderSelectClickListener built with this fragment, so that
 * listener can reach the picker, the listener field and the count.
 */
package vn.com.cyretro.wesign.screen.document.addPersonSign;

import android.app.Dialog;
import android.view.View;

import androidx.annotation.NonNull;

import com.aigestudio.wheelpicker.WheelPicker;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import unnamed.OrderSelectClickListener;
import vn.com.cyretro.wesign.R;

/**
 * Picks the signing level (1..count) of one signer; apply gets the picked position (level - 1).
 */
public class BottomSheetSelectOrder extends BottomSheetDialogFragment {
    public final ICacllback listener;
    public final int count;
    public final int currentLevel;
    public WheelPicker picker;

    public interface ICacllback {
        void apply(int level);
    }

    /**
     * Builds a sheet with a null listener and count 0, which gives an empty wheel set to position
     * 0.
     */
    public BottomSheetSelectOrder() {
        this(null, 0, 0);
    }

    public BottomSheetSelectOrder(ICacllback listener, int count, int currentLevel) {
        this.listener = listener;
        this.count = count;
        this.currentLevel = currentLevel;
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.bottomsheet_select_order, null);
        dialog.setContentView(view);
        picker = view.findViewById(R.id.wpOrder);
        List<String> levels = new ArrayList<>();
        // Position i-1 holds level i: with count 3 the wheel shows "1", "2", "3" at positions 0 to
        // 2.
        for (int i = 1; i <= count; i++) {
            levels.add(String.valueOf(i));
        }
        picker.setData(levels);
        // Level 2 selects position 1, and a currentLevel of 0 or below is held at position 0.
        picker.setSelectedItemPosition(Math.max(0, currentLevel - 1));
        view.findViewById(R.id.ctvApply).setOnClickListener(new OrderSelectClickListener(this));
    }
}

/*
 * Shows a bottom sheet with the number of licence days left. newInstance stores the count as a
 * fragment argument, so it survives the fragment being recreated. onCreateView reads the count
 * back to fill the message, and the close text only dismisses the sheet.
 */
package vn.com.cyretro.wesign.screen.license;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import vn.com.cyretro.wesign.R;

/**
 * Warns that the software licence ends in dayAvailable days.
 */
public class BottomSheetExpirationSoonUseSoftware extends BottomSheetDialogFragment {
    /**
     * newInstance and onCreateView must both use this argument key. If the value is missing,
     * getInt falls back to 0 and the message shows 0 days.
     */
    private static final String DAY_AVAILABLE = "DAY_AVAILABLE";

    public static BottomSheetExpirationSoonUseSoftware newInstance(int dayAvailable) {
        Bundle args = new Bundle();
        args.putInt(DAY_AVAILABLE, dayAvailable);
        BottomSheetExpirationSoonUseSoftware sheet = new BottomSheetExpirationSoonUseSoftware();
        sheet.setArguments(args);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_expiration_soon_use_software, container, false);
        ((TextView) view.findViewById(R.id.tvContent)).setText(getString(R.string.license_expire_soon_content, requireArguments().getInt(DAY_AVAILABLE)));
        view.findViewById(R.id.tvClose).setOnClickListener(v -> dismiss());
        return view;
    }
}

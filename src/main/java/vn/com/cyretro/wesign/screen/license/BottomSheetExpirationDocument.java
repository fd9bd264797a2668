/*
 * Shows a bottom sheet comparing two counts passed in through its arguments. It picks a "used up"
 * or a "nearly used up" message and formats both numbers into it. The sheet closes only when its
 * close text or the usual dialog gestures are used.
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
 * Tells how many documents of the licence's quota are used (quantityFile of document).
 */
public class BottomSheetExpirationDocument extends BottomSheetDialogFragment {
    private static final String QUANTITY_FILE = "QUANTITY_FILE";
    private static final String DOCUMENT = "DOCUMENT";

    /**
     * The counts go into the arguments Bundle, which the framework restores when the fragment is
     * recreated; create through this method rather than the constructor.
     */
    public static BottomSheetExpirationDocument newInstance(int quantityFile, int document) {
        Bundle args = new Bundle();
        args.putInt(QUANTITY_FILE, quantityFile);
        args.putInt(DOCUMENT, document);
        BottomSheetExpirationDocument sheet = new BottomSheetExpirationDocument();
        sheet.setArguments(args);
        return sheet;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_expiration_document, container, false);
        // requireArguments throws if the sheet was created without arguments.
        int quantityFile = requireArguments().getInt(QUANTITY_FILE);
        int document = requireArguments().getInt(DOCUMENT);
        // The quota counts as reached once quantityFile equals or exceeds document: 100 of 100
        // picks the "out" text, 90 of 100 the "soon" text.
        int content = quantityFile >= document ? R.string.license_document_out_content : R.string.license_document_soon_content;
        ((TextView) view.findViewById(R.id.tvContent)).setText(getString(content, quantityFile, document));
        view.findViewById(R.id.tvClose).setOnClickListener(v -> dismiss());
        return view;
    }
}

/*
 * Builds a rename dialog from document_rename_dialog, prefilled with the current document name
 * when one is given. The No and Yes buttons get listener objects that receive this fragment.
 * Through it they can reach the public docNameInput and onClickConfirm fields. The host supplies
 * onClickConfirm through setIOnClickConfirm after construction. onStart replaces the dialog
 * window's background with the boder_white drawable.
 */
package vn.com.cyretro.wesign.screen.add.addFile.action;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import unnamed.DismissRenameClickListener;
import unnamed.RenameDocumentClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

/**
 * Dialog đổi tên văn bản
 */
public class DialogRenameDocument extends DialogFragment {
    public IOnClickConfirm onClickConfirm;
    public CustomEditextInput docNameInput;
    /**
     * Starting name; null after the empty constructor.
     */
    public String docName;

    public static String KEY_CONTENT = "KEY_CONTENT";

    public DialogRenameDocument() {
    }

    public DialogRenameDocument(String docName) {
        this.docName = docName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        @SuppressLint("InflateParams") View v = inflater.inflate(R.layout.document_rename_dialog, null);

        TextView tvInfor = v.findViewById(R.id.tvInformation);
        docNameInput = v.findViewById(R.id.ceiDocName);
        Button tvNo = v.findViewById(R.id.tvNo);
        Button tvYes = v.findViewById(R.id.tvYes);

        // The inflated view becomes the whole dialog body, so the layout's own Yes and No buttons
        // are used instead of builder buttons.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);

        builder.setView(v);

        // With a null or empty name, the field stays blank and the keyboard is not opened.
        if (!MISACommon.isNullOrEmpty(docName)) {
            docNameInput.setText(docName);
            // Selecting all text on focus lets typing replace the old name in one step, e.g.
            // typing over "Contract.pdf" entirely.
            docNameInput.setSelectAllFocus(true);
            docNameInput.requestFocus();
            MISACommon.showKeyboard(getActivity(), docNameInput.getEditText());
        }

        // Both listeners receive the fragment itself rather than individual views, so they work
        // through its public fields.
        tvNo.setOnClickListener(new DismissRenameClickListener(this));
        tvYes.setOnClickListener(new RenameDocumentClickListener(this));
        return builder.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the background is reapplied each time the dialog becomes
        // visible.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.boder_white));
        }
    }


    /**
     * Not set by any constructor, so callers set it after creating the dialog.
     */
    public void setIOnClickConfirm(IOnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
    }

    /**
     * Receives the entered document name when the user confirms.
     */
    public interface IOnClickConfirm {
        void saveClick(String docName);
    }


}

/*
 * Shows a dialog asking for a document type code and name. Yes checks that both are filled, in
 * that order, then passes a new DocumentType to the listener and closes the dialog. Cancel tells
 * the listener and closes it. Both buttons call confirmListener without a null check, so
 * setIOnClickConfirm must be called before a button is pressed.
 */
package vn.com.cyretro.wesign.screen.document;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.model.DocumentType;
import vn.com.cyretro.wesign.widget.CustomEditextInput;

public class DialogCreateDocumentType extends DialogFragment {

    public static String KEY_CONTENT = "KEY_CONTENT";
    public CustomEditextInput codeInput;
    public CustomEditextInput nameInput;

    public IOnClickConfirm confirmListener;

    /**
     * The content string is stored in the arguments under KEY_CONTENT.
     */
    public static DialogCreateDocumentType newInstance(String content) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CONTENT, content);
        DialogCreateDocumentType dialogCreateCer = new DialogCreateDocumentType();
        dialogCreateCer.setArguments(bundle);
        return dialogCreateCer;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.create_document_type_dialog, null);
        TextView tvContent = v.findViewById(R.id.tvInformation);
        codeInput = v.findViewById(R.id.ceiDocTypeCode);
        nameInput = v.findViewById(R.id.ceiDocTypeName);

        Button btnCancel = v.findViewById(R.id.tvCancel);
        Button btnYes = v.findViewById(R.id.tvYes);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setView(v);
        btnCancel.setOnClickListener(view -> {
            confirmListener.cancelClick();
            dismiss();
        });
        btnYes.setOnClickListener(view -> {
            // The code field is checked before the name field, and only the first empty one gets
            // focus and an error toast.
            if (MISACommon.isNullOrEmpty(codeInput.getText())) {
                codeInput.requestFocus();
                MISACommon.showToastErrorMessage(getContext(), getActivity().getResources().getString(R.string.please_enter_infomation));
                return;
            }
            if (MISACommon.isNullOrEmpty(nameInput.getText())) {
                nameInput.requestFocus();
                MISACommon.showToastErrorMessage(getContext(), getActivity().getResources().getString(R.string.please_enter_infomation));
                return;
            }

            confirmListener.createClick(new DocumentType(codeInput.getText(), nameInput.getText()));
            dismiss();
        });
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
        // Replaces the dialog window's background each time the dialog starts. This is
        // skipped when no activity, dialog or window is attached.
        if (getActivity() != null && getDialog() != null && getDialog().getWindow() != null) {
            Drawable d = getActivity().getResources().getDrawable(R.drawable.boder_white);
            getDialog().getWindow().setBackgroundDrawable(d);
        }
    }

    public void setIOnClickConfirm(IOnClickConfirm confirmListener) {
        this.confirmListener = confirmListener;
    }

    /**
     * cancelClick runs before the dialog is dismissed. createClick receives the code and name
     * exactly as entered.
     */
    public interface IOnClickConfirm {
        void cancelClick();

        void createClick(DocumentType documentType);
    }


}

/*
 * Dialog with three choices shown on leaving a document: save a draft, exit, or continue. The view
 * is inflated from dialog_warning_exit_doc and bound with ButterKnife. onClick sorts taps by view
 * id and reports save and exit through an optional IOnClickConfirm. Any other id, including
 * continue, only closes the dialog.
 */
package vn.com.cyretro.wesign.screen.add.addFile.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.customview.CustomTexView;

/**
 * Asked when the user leaves the wizard with participants already chosen: save a draft, leave
 * without saving, or stay.
 */
public class DialogWarningExitDoc extends DialogFragment {
    public CustomTexView ctvSaveDraft;
    public CustomTexView ctvExit;
    public CustomTexView ctvContinue;
    /**
     * May be null; onClick checks it before every callback.
     */
    public IOnClickConfirm onClickConfirm;

    public interface IOnClickConfirm {
        void exitClick();

        void saveClick();
    }

    /**
     * Call before the dialog is shown, or taps on save and exit are not reported.
     */
    public void setIOnClickConfirm(IOnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_warning_exit_doc, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void onClick(View view) {
        int id = view.getId();
        // Save leaves the dialog open, so the listener must dismiss it if needed.
        if (id == R.id.ctvSaveDraft) {
            if (onClickConfirm != null) onClickConfirm.saveClick();
        } else if (id == R.id.ctvExit) {
            // Exit closes the dialog before notifying, so the listener runs once the dismissal is
            // already requested.
            dismiss();
            if (onClickConfirm != null) onClickConfirm.exitClick();
        } else {
            dismiss();
        }
    }
}

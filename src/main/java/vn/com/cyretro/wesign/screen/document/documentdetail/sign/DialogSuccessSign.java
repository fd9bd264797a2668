/*
 * Shows the message after a document is signed, with close, cancel and share buttons. Close and
 * cancel both dismiss the dialog and then run MISACommon.checkLicense for
 * AFTER_SIGN_AND_SEND_DOCUMENT on the main tab activity. Share only calls the IClickShare
 * listener, when one was given, and leaves the dialog open. The buttons are wired in
 * onCreateDialog, and onStart swaps the window background.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.OnClick;

import org.jetbrains.annotations.NotNull;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.main.MainActivity;

public class DialogSuccessSign extends DialogFragment {
    /**
     * Null when the dialog is created through the no-argument constructor; share then does
     * nothing.
     */
    public IClickShare shareListener;

    /**
     * Used by the framework when the dialog is re-created; no share listener is set.
     */
    public DialogSuccessSign() {
    }

    public DialogSuccessSign(IClickShare share){
        this.shareListener =share;
    }

    /**
     * add cac su kien cho dialog
     */
    @OnClick({R.id.ivClose,R.id.ctvShare,R.id.ctvCancel})
    public void onClick(View v) {
        // Close and cancel run the same steps: dismiss first, then the license check.
        switch (v.getId()) {
            case R.id.ivClose: {
                dismiss();
                MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT, new ICallbackCheckLicense() {
                    @Override
                    public void continuedUse() {

                    }

                    @Override
                    public void stopUsing() {

                    }
                });
            }
            break;
            case R.id.ctvCancel: {
                dismiss();
                MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT, new ICallbackCheckLicense() {
                    @Override
                    public void continuedUse() {

                    }

                    @Override
                    public void stopUsing() {

                    }
                });
                break;
            }
            case R.id.ctvShare: {
               // The dialog stays open after share.
               if (shareListener != null) {
                   shareListener.shareClick();
               }
            }
            break;
        }
    }

    /**
     * Interface Click share
     */
    public interface IClickShare{
        void shareClick();
    }

    /**
     * tao dialog
     */
    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Inflated without a parent because the AlertDialog becomes its container.
        View view = inflater.inflate(R.layout.success_sign_dialog, null);
        final ImageView btnCancel = view.findViewById(R.id.ivClose);
        final CustomTexView btnShare = view.findViewById(R.id.ctvShare);
        final CustomTexView btnSkip = view.findViewById(R.id.ctvCancel);
        // Nothing binds the @OnClick handler to this view, so the buttons are wired here
        btnCancel.setOnClickListener(this::onClick);
        btnShare.setOnClickListener(this::onClick);
        btnSkip.setOnClickListener(this::onClick);
        // The AppCompatAlertDialogStyle theme styles the dialog built around the inflated view.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        // Chuyen view vao alertbuilder
        builder.setView(view);
        return builder.create();
    }

    /**
     * Tao layout
     */
    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        /**
         * Set background boder white
         */
        if (getActivity() != null && getActivity().getWindow() != null) {
          // Runs in onStart, once the dialog window exists, to replace its default background with
          // the white bordered drawable.
          getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.boder_white));
        }
    }
}

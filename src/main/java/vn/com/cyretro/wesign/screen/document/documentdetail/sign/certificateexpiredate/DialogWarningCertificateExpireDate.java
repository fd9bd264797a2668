/*
 * Shows a warning that a certificate is expiring. The fragment builds an alert dialog from a
 * layout, binds its views, fills the description from an HTML string resource and shows the name
 * given through setCertificateName. It resizes the window each time it resumes. The close and yes
 * controls dismiss the dialog, and the guideline control opens a renewal web page. The certificate
 * name must be set before the dialog is created, since onCreateDialog reads it only then.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.sign.certificateexpiredate;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;

public class DialogWarningCertificateExpireDate extends DialogFragment implements View.OnClickListener {

    public IOnClickConfirm onClickConfirm;

    /**
     * The arguments bundle stays empty; the name and callback come through setters, so they are
     * not in the bundle the framework restores when it recreates the fragment.
     */
    public static DialogWarningCertificateExpireDate newInstance() {
        Bundle args = new Bundle();
        DialogWarningCertificateExpireDate fragment = new DialogWarningCertificateExpireDate();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public String getCertificateName() {
        return certificateName;
    }

    public void setCertificateName(String certificateName) {
        this.certificateName = certificateName;
    }

    public String certificateName;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The parent is null because the view becomes the dialog's content through setView.
        // Binding must come before the text assignments below, which read the bound fields.
        View customeView = LayoutInflater.from(getActivity()).inflate(R.layout.warning_cer_expire_date_dialog, null);
        ButterKnife.bind(this, customeView);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setView(customeView);
        // Html.fromHtml turns the tags in the string resource into styled text.
        tvDescription.setText(Html.fromHtml(getString(R.string.des_certificate_expire_date)));
        ctvCertificateName.setText(certificateName);
        return builder.create();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle inst) {
        return super.onCreateView(inflater, parent, inst);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    public void setIOnClickConfirm(IOnClickConfirm onClickConfirm) {
        this.onClickConfirm = onClickConfirm;
    }


    @BindView(R.id.tvDescription)
    public CustomTexView tvDescription;
    @BindView(R.id.ctvCertificateName)
    public CustomTexView ctvCertificateName;
    @BindView(R.id.ctvTitle)
    public CustomTexView ctvTitle;
    @BindView(R.id.tvViewGuideLine)
    public CustomTexView tvViewGuideLine;
    @BindView(R.id.tvYes)
    public CustomTexView tvYes;
    @BindView(R.id.ivClose)
    public ImageView ivClose;

    /**
     * One handler serves all three bound controls and branches on the clicked view's id. Other ids
     * pass through the switch with no action.
     */
    @OnClick({R.id.ivClose, R.id.tvViewGuideLine, R.id.tvYes})
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ivClose:
                dismiss();
                break;
            case R.id.tvViewGuideLine:
                MISACommon.toWebsite(getContext(), MISAConstant.LINK_RENEWAL_CERTIFICATE);
                break;
            case R.id.tvYes:
                dismiss();
                break;
        }
    }


    /**
     * Callback type for the confirm choices; the owner of the dialog supplies it through
     * setIOnClickConfirm.
     */
    public interface IOnClickConfirm {

        void yesClick();

        void noClick();
    }

    @Override
    public void onResume() {
        super.onResume();
        Window window = getDialog().getWindow();
        Point size = new Point();

        // Store dimensions of the screen in `size`
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        // Width is 85% of the display width, so a 1080-pixel display gives (int)(1080 * 0.85) =
        // 918 pixels, while height wraps the content. Running in onResume applies this each time
        // the dialog returns to the foreground.
        int width = (int) (size.x * 0.85);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;

        window.setLayout(width, height);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Replaces the default dialog background with the bordered white drawable, only when the
        // activity and its window exist.
        if (getActivity() != null && getActivity().getWindow() != null)
            getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.boder_white));
    }
}

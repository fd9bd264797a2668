/*
 * Shows a result dialog after a signing-related action and routes the user's choice.
 * onCreateDialog picks the title, text, picture and both action labels from successType. onClick
 * uses the same value to decide what each button does: either call the IClickAction listener, or
 * close and run the license check, which may lead to an NPS check. successType and documentId are
 * kept in the fragment arguments so they survive recreation; the listener is not, so every
 * listener call is guarded by a null check.
 */
package vn.com.cyretro.wesign.screen.document.documentdetail.assSign;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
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
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.jetbrains.annotations.NotNull;

import unnamed.NpsSourceAfterClose;
import unnamed.NpsSourceAfterShare;
import unnamed.NpsSourceDefault;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISACommonV2;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.main.MainActivity;

public class DialogSignOrAssignSuccess extends DialogFragment implements View.OnClickListener {
    @BindView(R.id.ivBackground)
    public ImageView ivBackground;
    @BindView(R.id.ctvTitle)
    public CustomTexView ctvTitle;
    @BindView(R.id.ctvContent)
    public CustomTexView ctvContent;
    @BindView(R.id.ctvActionMain)
    public CustomTexView ctvActionMain;
    @BindView(R.id.ctvActionSub)
    public CustomTexView ctvActionSub;
    @BindView(R.id.ivClose)
    public ImageView ivClose;
    /**
     * Compared against CommonEnum.SuccessType values. A value that matches none of them keeps the
     * layout's own texts, and the main button then only closes the dialog and runs the license
     * check.
     */
    public int successType;
    /**
     * Passed to shareDocument, signNow and viewDetail. It is null when only the listener
     * constructor was used.
     */
    public String documentId;
    /**
     * Not saved in the arguments, so it is null after the system recreates the dialog.
     */
    public DialogSignOrAssignSuccess.IClickAction listener;

    /**
     * For the system, which rebuilds the dialog with successType and documentId from the arguments
     * and without its listener.
     */
    public DialogSignOrAssignSuccess() {
    }

    /**
     * Stores the values both in fields and in the argument bundle, under the keys successType and
     * documentId, so onCreate can restore them after recreation.
     */
    public DialogSignOrAssignSuccess(IClickAction iClickAction, int successType, String idDetail, Context context) {
        this.listener = iClickAction;
        this.successType = successType;
        this.documentId = idDetail;
        Bundle args = new Bundle();
        args.putInt("successType", successType);
        args.putString("documentId", idDetail);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The current field values serve as defaults, so a bundle without a key keeps what the
            // constructor set.
            successType = getArguments().getInt("successType", successType);
            documentId = getArguments().getString("documentId", documentId);
        }
    }

    /**
     * Sets no arguments. successType stays 0 and documentId stays null unless the public fields
     * are assigned before the dialog is created.
     */
    public DialogSignOrAssignSuccess(IClickAction iClickAction) {
        this.listener = iClickAction;
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // The view is inflated without a parent because AlertDialog.Builder attaches it. Binding
        // fills the @BindView fields and wires onClick to the close icon and both action texts.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.success_assign_or_sign_dialog, null);
        ButterKnife.bind(this, view);
        try {
            // Each branch sets the texts and picture for one result type. The three reject types
            // hide the secondary button. sign_document_assign_success and coordinator_success also
            // hide it, but leave its text unchanged.
            if (successType == CommonEnum.SuccessType.me_sign_success.getValue()) {
                ctvTitle.setText(getContext().getString(R.string.success_sign));
                ctvContent.setText(getContext().getString(R.string.would_you_like_to_share_this_document_with_others));
                ctvActionMain.setText(getContext().getString(R.string.share));
                ctvActionSub.setText(getContext().getString(R.string.no_thanks));
                ivBackground.setImageResource(R.drawable.ic_success_sign);
            } else if (successType == CommonEnum.SuccessType.assign_success.getValue()) {
                ctvTitle.setText(getContext().getString(R.string.success_assign));
                // The assign message string is parsed as HTML, so markup in it is rendered rather
                // than shown literally.
                ctvContent.setText(Html.fromHtml(getContext().getString(R.string.you_can_view_history_of_the_sent_document_or_create_new)));
                ctvActionMain.setText(getContext().getString(R.string.create_new_signing_document));
                ctvActionSub.setText(getContext().getString(R.string.view_detail));
                ivBackground.setImageResource(R.drawable.ic_assign_success);
            } else if (successType == CommonEnum.SuccessType.your_turn_to_sign.getValue()) {
                ctvTitle.setText(getContext().getString(R.string.your_turn_to_sign));
                ctvContent.setText(getContext().getString(R.string.view_and_sign_document));
                ctvActionMain.setText(getContext().getString(R.string.sign_now));
                ctvActionSub.setText(getContext().getString(R.string.later));
                ivBackground.setImageResource(R.drawable.ic_your_turn_to_sign);
            } else if (successType == CommonEnum.SuccessType.rejectSignSucces.getValue()) {
                ctvTitle.setText(getContext().getString(R.string.you_refused_to_sign_the_document));
                ctvContent.setText(getContext().getString(R.string.description_you_refused_to_sign_the_document));
                ctvActionMain.setText(getContext().getString(R.string.yes));
                ctvActionSub.setText(getContext().getString(R.string.empty));
                ctvActionSub.setVisibility(View.GONE);

                ivBackground.setImageResource(R.drawable.ic_noti_reject_sign);
            } else if (successType == CommonEnum.SuccessType.reject_coordinator_success.getValue()) {
                ctvTitle.setText(getContext().getString(R.string.you_refused_to_coordinator_the_document));
                ctvContent.setText(getContext().getString(R.string.description_you_refused_to_sign_the_document));
                ctvActionMain.setText(getContext().getString(R.string.yes));
                ctvActionSub.setText(getContext().getString(R.string.empty));
                ctvActionSub.setVisibility(View.GONE);
                ivBackground.setImageResource(R.drawable.ic_noti_reject_sign);
            }else if (successType == CommonEnum.SuccessType.reject_approval_success.getValue()) {
                ctvTitle.setText(getContext().getString(R.string.rejected_approval));
                ctvContent.setText(getContext().getString(R.string.des_reject_approval));
                ctvActionMain.setText(getContext().getString(R.string.yes));
                ctvActionSub.setText(getContext().getString(R.string.empty));
                ctvActionSub.setVisibility(View.GONE);
                ivBackground.setImageResource(R.drawable.ic_noti_reject_sign);
            } else if (successType == CommonEnum.SuccessType.sign_document_assign_success.getValue()) {
                ctvTitle.setText(getContext().getString(R.string.success_sign));
                ctvContent.setText(getContext().getString(R.string.you_will_receive_a_copy_of_the_document));
                ctvActionMain.setText(getContext().getString(R.string.yes));
                ctvActionSub.setVisibility(View.GONE);
                ivBackground.setImageResource(R.drawable.ic_success_sign);
            } else if (successType == CommonEnum.SuccessType.coordinator_success.getValue()) {
                ctvTitle.setText(getContext().getString(R.string.success_coordinator));
                ctvContent.setText(getContext().getString(R.string.you_will_receive_a_copy_of_the_document));
                ctvActionMain.setText(getContext().getString(R.string.yes));
                ctvActionSub.setVisibility(View.GONE);
                ivBackground.setImageResource(R.drawable.ic_success_sign);
            }
        } catch (Resources.NotFoundException e) {
            MISACommon.handleException(e, "DialogSignOrAssignSuccess initView");
        }
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        alertDialogBuilderUserInput.setView(view);
        // Not cancelable, so back presses and taps outside do nothing; the dialog closes only
        // through dismiss calls in onClick.
        setCancelable(false);
        return alertDialogBuilderUserInput.create();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sizing is done here, after the dialog window exists. The width is 85% of the display
        // width, truncated: a 1080-pixel-wide display gives 918 pixels, and the height wraps the
        // content.
        final Window window = getDialog().getWindow();
        Point size = new Point();
        Display dis = window.getWindowManager().getDefaultDisplay();
        dis.getSize(size);
        int width = (int) (size.x * 0.85);
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window background is replaced with the bordered white drawable, but only while the
        // fragment is attached to an activity with a window.
        if (getActivity() != null && getActivity().getWindow() != null) {
            getDialog().getWindow().setBackgroundDrawable(getActivity().getResources().getDrawable(R.drawable.boder_white));
        }

    }

    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction ft = manager.beginTransaction();
            ft.add(this, tag);
            ft.commitAllowingStateLoss();

        } catch (IllegalStateException e) {
            MISACommon.handleException(e, "DialogSignOrAssignSuccess show");
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    @OnClick({R.id.ivClose, R.id.ctvActionMain, R.id.ctvActionSub})
    public void onClick(View v) {
        // Every path dismisses the dialog, except the secondary button for a type that none of its
        // branches match.
        switch (v.getId()) {
            case R.id.ctvActionMain:
                // For the three types that offer a follow-up action, the listener is called before
                // dismissing; nothing is called when the listener is missing.
                if (successType == CommonEnum.SuccessType.me_sign_success.getValue()) {
                    if (listener != null) listener.shareDocument(documentId);
                    dismiss();
                } else if (successType == CommonEnum.SuccessType.assign_success.getValue()) {
                    if (listener != null) listener.createNewSigning();
                    dismiss();
                } else if (successType == CommonEnum.SuccessType.your_turn_to_sign.getValue()) {
                    if (listener != null) listener.signNow(documentId);
                    dismiss();
                } else {
                    // Any other type closes first and then runs the license check on the main
                    // activity. If use may continue and that activity still exists, the NPS check
                    // runs with the default source.
                    dismiss();
                    MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT, new ICallbackCheckLicense() {
                        @Override
                        public void continuedUse() {
                            if (MainActivity.getMainTabActivity() != null)
                                MISACommonV2.INSTANCE.checkShowNPS(MainActivity.getMainTabActivity().getSupportFragmentManager(),true, NpsSourceDefault.source);
                        }

                        @Override
                        public void stopUsing() {

                        }
                    });
                }
                break;
            case R.id.ctvActionSub:
                // The secondary choice after signing declines sharing. After closing, the license
                // check runs and may lead to the NPS check with the after-share source.
                if (successType == CommonEnum.SuccessType.me_sign_success.getValue()) {
                    dismiss();
                    MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT, new ICallbackCheckLicense() {
                        @Override
                        public void continuedUse() {
                            if (MainActivity.getMainTabActivity() != null)
                               MISACommonV2.INSTANCE.checkShowNPS(MainActivity.getMainTabActivity().getSupportFragmentManager(),true, NpsSourceAfterShare.source);
                        }

                        @Override
                        public void stopUsing() {

                        }
                    });
                } else if (successType == CommonEnum.SuccessType.assign_success.getValue()) {
                    // For an assignment, the secondary button closes the dialog and then opens the
                    // document's detail through the listener.
                    dismiss();
                    if (listener != null) listener.viewDetail(documentId);
                } else if (successType == CommonEnum.SuccessType.your_turn_to_sign.getValue()) {
                    dismiss();
                    // Here the license check is called without a callback, so nothing follows it
                    // in this branch or the next.
                    MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
                } else if (successType == CommonEnum.SuccessType.sign_document_assign_success.getValue()
                        ) {
                    dismiss();
                    MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT);
                }
                break;
            case R.id.ivClose:
                // Closing with the icon runs the same license check, with the after-close source
                // for the NPS check.
                dismiss();
                MISACommon.checkLicense(MainActivity.getMainTabActivity(), CommonEnum.ActionBeforeCheckLicense.AFTER_SIGN_AND_SEND_DOCUMENT, new ICallbackCheckLicense() {
                    @Override
                    public void continuedUse() {
                        if (MainActivity.getMainTabActivity() != null)
                            MISACommonV2.INSTANCE.checkShowNPS(MainActivity.getMainTabActivity().getSupportFragmentManager(),true, NpsSourceAfterClose.source);
                    }

                    @Override
                    public void stopUsing() {

                    }
                });
                break;
        }
    }

    /**
     * Callbacks for the follow-up actions; each id argument receives documentId.
     */
    public interface IClickAction {
        void createNewSigning();

        void viewDetail(String id);

        void signNow(String id);

        void shareDocument(String id);

        void viewHistory(String id);
    }
}

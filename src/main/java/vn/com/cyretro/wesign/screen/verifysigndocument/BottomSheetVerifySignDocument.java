/*
 * Bottom sheet shown while a signing request waits for confirmation, either here through an
 * external app or on another registered device. setupDialog is the entry point: it inflates and
 * binds the views, pins the sheet expanded and blocks cancelling. It then starts the timeout
 * countdown (initListener), fills the request details, and starts a 5-second status poll
 * (fillData). When stepCount exceeds 1 it also builds one indicator per step. The countdown and
 * poll share countDownTimer and statusTimer, and every ending path stops them before posting an
 * EventVerifyPedingRequestSign and dismissing. Those ending paths are cancel, timeout, failure and
 * success. nextConfirm reuses the same sheet for the next step of a multi-step request.
 */
package vn.com.cyretro.wesign.screen.verifysigndocument;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

import retrofit2.Call;

import unnamed.CloseClickListener;
import unnamed.OpenAppClickListener;
import unnamed.VerifySignDocumentClickListener;

import vn.com.cyretro.sdk.api.FileSignApi;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetStateReq;
import vn.com.cyretro.sdk.model.MISAWSSignCoreGetStateRes;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.customview.DialogWarningBase;
import vn.com.cyretro.wesign.event.EventVerifyPedingRequestSign;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Certificate;
import vn.com.cyretro.wesign.widget.CustomViewSignStatus;

public class BottomSheetVerifySignDocument extends BottomSheetDialogFragment {
    @BindView(R.id.tvTimeRemaining)
    public CustomTexView tvTimeRemaining;

    @BindView(R.id.tvLabelTimeRemaining)
    public CustomTexView tvLabelTimeRemaining;

    @BindView(R.id.tvGuideLine)
    public CustomTexView tvGuideLine;

    @BindView(R.id.tvOpenMISAeSignApp)
    public CustomTexView tvOpenMISAeSignApp;

    @BindView(R.id.tvVerifyOtherDevice)
    public CustomTexView tvVerifyOtherDevice;

    @BindView(R.id.lnCancel)
    public LinearLayout lnCancel;

    @BindView(R.id.llStatus)
    public LinearLayout llStatus;

    @BindView(R.id.rlStepSign)
    public RelativeLayout rlStepSign;

    @BindView(R.id.ivClose)
    public ImageView ivClose;

    @BindView(R.id.title1)
    public CustomTexView title1;

    @BindView(R.id.value1)
    public CustomTexView value1;

    @BindView(R.id.title2)
    public CustomTexView title2;

    @BindView(R.id.value2)
    public CustomTexView value2;

    @BindView(R.id.title3)
    public CustomTexView title3;

    @BindView(R.id.value3)
    public CustomTexView value3;

    @BindView(R.id.title4)
    public CustomTexView title4;

    @BindView(R.id.value4)
    public CustomTexView value4;

    @BindView(R.id.processBar)
    public ProgressBar processBar;
    @BindView(R.id.tvNumberSigned)
    public CustomTexView tvNumberSigned;

    @BindView(R.id.tvTimeRemainingSmall)
    public CustomTexView tvTimeRemainingSmall;
    @BindView(R.id.ctvYourSigned)
    public CustomTexView ctvYourSigned;


    public Context context;
    /**
     * Seconds before the request times out; startCountDown replaces a value of zero or below with
     * 100.
     */
    public int timeoutSeconds;
    public boolean registerOtherDevice;
    public String requestId;
    public String transactionId;
    /**
     * Request code matched in onActivityResult; results with any other code are ignored here.
     */
    public int verifyRequestCode = 100;
    public BottomSheetBehavior bottomSheetBehavior;
    public CountDownTimer countDownTimer;
    /**
     * java.util.Timer whose task runs getStatus on a background thread, not the UI thread.
     */
    public Timer statusTimer;
    public String deviceName;
    /**
     * Number of confirmations the request needs. 1 shows the large timer; more than 1 shows the
     * step panel and one status view per step.
     */
    public int stepCount = 1;

    /**
     * Confirmations already done. updateStepStatus marks indicators below this index as succeeded
     * and the one at it as in progress.
     */
    public int signedCount = 0;


    public ICallback callback;

    /**
     * Fields set by the other constructor are not put into arguments. An instance made here starts
     * with defaults: stepCount 1, signedCount 0, and null ids, so getStatus does nothing.
     */
    public BottomSheetVerifySignDocument() {
    }

    public BottomSheetVerifySignDocument(boolean registerOtherDevice, String userName, String deviceName, String requestId,
                                         String transactionId, int timeoutSeconds, Certificate certificate,
                                         int stepCount, int signedCount, ICallback iCallBack) {
        this.registerOtherDevice = registerOtherDevice;
        this.userName = userName;
        this.requestId = requestId;
        this.transactionId = transactionId;
        this.deviceName = deviceName;
        this.timeoutSeconds = timeoutSeconds;
        this.stepCount = stepCount;
        this.signedCount = signedCount;
        this.callback = iCallBack;
        this.certificate = certificate;
    }

    public String userName;

    public Certificate certificate;

    /**
     * Asks for confirmation in a child warning dialog. Choosing no leaves the countdown and the
     * poll running.
     */
    public final void showCancelConfirm() {
        try {
            DialogWarningBase dialogWarningBase = DialogWarningBase.newInstance(CommonEnum.DialogWarningType.CancelRequest);
            dialogWarningBase.setIOnClickConfirm(new DialogWarningBase.IOnClickConfirm() {
                @Override
                public void yesClick(String reason) {
                    // Both timers stop before CANCEL is posted, so no poll result or timeout can
                    // post a second event after the sheet closes.
                    if (statusTimer != null) statusTimer.cancel();
                    if (countDownTimer != null) countDownTimer.cancel();
                    EventBus.getDefault().post(new EventVerifyPedingRequestSign(CommonEnum.VerifyPedingRequsetStatus.CANCEL));
                    dismiss();
                }

                @Override
                public void noClick() {

                }
            });
            dialogWarningBase.show(getChildFragmentManager(), "DialogWarningBase");
        } catch (Exception e) {
            MISACommon.handleException(e, " cancelRequest");
        }
    }

    public final void startCountDown() {
        try {
            if (timeoutSeconds <= 0) {
                timeoutSeconds = 100;
            }
            // Cancelling any earlier timer keeps nextConfirm from leaving two countdowns writing
            // to the same views.
            if (countDownTimer != null) countDownTimer.cancel();
            // Example: timeoutSeconds 0 becomes 100, giving 100000 ms with a tick each second; a
            // tick with 99000 ms left shows "99s" in both timer views.
            countDownTimer = new CountDownTimer(timeoutSeconds * 1000L, 1000) {
                @Override
                public void onTick(long l) {
                    // Visibility is reapplied on every tick. A single step shows the large timer;
                    // several steps show the step panel with the small timer instead.
                    if (stepCount == 1) {
                        rlStepSign.setVisibility(View.GONE);
                        tvTimeRemaining.setVisibility(View.VISIBLE);
                        tvLabelTimeRemaining.setVisibility(View.VISIBLE);
                    } else {
                        rlStepSign.setVisibility(View.VISIBLE);
                        tvTimeRemaining.setVisibility(View.GONE);
                        tvLabelTimeRemaining.setVisibility(View.GONE);
                    }
                    long currentSeconds = l / 1000L;
                    tvTimeRemaining.setText(String.format("%s%s", String.valueOf(currentSeconds), "s"));
                    tvTimeRemainingSmall.setText(String.format("%s%s", String.valueOf(currentSeconds), "s"));
                }

                @Override
                public void onFinish() {
                    tvTimeRemaining.setVisibility(View.GONE);
                    tvLabelTimeRemaining.setVisibility(View.GONE);
                    tvTimeRemainingSmall.setVisibility(View.GONE);
                    if (statusTimer != null) statusTimer.cancel();
                    EventBus.getDefault().post(new EventVerifyPedingRequestSign(CommonEnum.VerifyPedingRequsetStatus.TIMEOUT));
                    // State-loss dismissal, since the countdown can finish after the host has
                    // saved its state.
                    dismissAllowingStateLoss();
                }
            }.start();
        } catch (Exception e) {
            MISACommon.handleException(e, " countDownTimeRequest");
        }
    }

    public final void fillData() {
        try {
            tvGuideLine.setText(Html.fromHtml(getString(R.string.tilte_verfy_sign_document)));
            title1.setText(getString(R.string.Application));
            value1.setText(getString(R.string.app_name) + " (Android)");
            title2.setText(getString(R.string.request_id));
            value2.setText(requestId == null ? "" : requestId);
            // The user row needs both a certificate and a non-empty user name, so a name without a
            // certificate stays hidden.
            if (certificate != null && !MISACommon.isNullOrEmpty(userName)) {
                title3.setVisibility(View.VISIBLE);
                value3.setVisibility(View.VISIBLE);
                title3.setText(getString(R.string.User));
                value3.setText(userName);
            } else {
                title3.setVisibility(View.GONE);
                value3.setVisibility(View.GONE);
            }
            // The certificate row shows only when there is a certificate with a non-empty name.
            if (certificate != null && !MISACommon.isNullOrEmpty(certificate.getName())) {
                title4.setVisibility(View.VISIBLE);
                value4.setVisibility(View.VISIBLE);
                title4.setText(getString(R.string.Certificate));
                value4.setText(certificate.getName());
            } else {
                title4.setVisibility(View.GONE);
                value4.setVisibility(View.GONE);
            }
            // Another-device requests show a message with deviceName formatted in; otherwise the
            // open-app button is shown.
            if (registerOtherDevice) {
                tvVerifyOtherDevice.setVisibility(View.VISIBLE);
                tvVerifyOtherDevice.setText(String.format(requireContext().getResources().getString(R.string.message_register_other_device), deviceName));
                tvOpenMISAeSignApp.setVisibility(View.GONE);
            } else {
                tvOpenMISAeSignApp.setVisibility(View.VISIBLE);
                tvVerifyOtherDevice.setVisibility(View.GONE);
            }
            statusTimer = new Timer();
            // The initial delay of 0 polls at once, then every 5000 ms. The guard skips polls
            // while the dialog is hidden or the fragment is being removed, but the timer keeps
            // running.
            statusTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getDialog() != null && getDialog().isShowing() && !isRemoving()) {
                        getStatus();
                    }
                }
            }, 0, 5000L);
        } catch (Exception e) {
            MISACommon.handleException(e, " fillData");
        }
    }

    /**
     * Hooks the close, cancel and open-app views to listener objects built with this fragment. It
     * then starts the countdown, which setupDialog therefore begins before fillData starts
     * polling.
     */
    public final void initListener() {
        try {
            ivClose.setOnClickListener(new CloseClickListener(this));
            lnCancel.setOnClickListener(new VerifySignDocumentClickListener(this));
            tvOpenMISAeSignApp.setOnClickListener(new OpenAppClickListener(this));
            startCountDown();
        } catch (Exception e) {
            MISACommon.handleException(e, " initListener");
        }
    }


    /**
     * Example: stepCount 3 and signedCount 1 give "confirmed 1/3"; child 0 becomes Success, child
     * 1 Signing, and child 2 is left unchanged.
     */
    public final void updateStepStatus() {
        try {
            if (signedCount == 0) {
                ctvYourSigned.setText(String.format(requireContext().getString(R.string.you_need_to_confirm),
                        String.valueOf(stepCount)));
            } else ctvYourSigned.setText(String.format("%s %s/%s", context.getString(R.string.confirmed), signedCount, stepCount));

            // Needs llStatus to hold more than signedCount children, which initViewStep supplies.
            // Past the end getChildAt returns null, and the resulting exception lands in the catch
            // below.
            for (int i = 0; i <= signedCount; i++) {
                CustomViewSignStatus customViewSignStatus = (CustomViewSignStatus) llStatus.getChildAt(i);
                if (i < signedCount) {
                    customViewSignStatus.bindViewStatus(CommonEnum.SignStatus.Success);
                } else {
                    customViewSignStatus.bindViewStatus(CommonEnum.SignStatus.Singnning);
                }
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BottomSheetVerifySignDocument initStepSuccess");

        }
    }

    /**
     * Registered on the sheet's behavior in setupDialog. Because every state change resets the
     * state to expanded, dragging down cannot collapse or hide the sheet.
     */
    public BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(@NonNull View bottomSheet, int newState) {
            // Keep the sheet expanded whatever state it moves to
            if (bottomSheetBehavior != null)
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {
        }

    };


    /**
     * Runs on the statusTimer thread. With a null transactionId it sends nothing. Otherwise it
     * builds a sign-core service, posts the transaction id, and handles the returned status.
     */
    public void getStatus() {
        try {
            if (transactionId != null) {
                FileSignApi fileApi = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_CORE).createService(FileSignApi.class);
                MISAWSSignCoreGetStateReq model = new MISAWSSignCoreGetStateReq();
                model.setTransactionId(transactionId);
                Call<MISAWSSignCoreGetStateRes> call = fileApi.apiV1FileStatusPost(model);
                HandlerCallServiceWrapper handlerCallServiceWrapper = new HandlerCallServiceWrapper();
                handlerCallServiceWrapper.handlerCall(call, new HandlerCallServiceWrapper.ICallbackError() {
                    @Override
                    public void Success(Object res) {
                        MISAWSSignCoreGetStateRes data = ((MISAWSSignCoreGetStateRes) res);
                        if (res != null) {
                            String status = data.getStatus();
                            // Success stops both timers, then hops to the UI thread to post the
                            // response data and dismiss. With no activity attached, the timers are
                            // still stopped but no event is posted.
                            if (status != null && status.equals(CommonEnum.VerifyPedingRequsetStatus.SUCCESS.getValue())) {
                                if (statusTimer != null) {
                                    statusTimer.cancel();
                                }
                                if (countDownTimer != null) countDownTimer.cancel();
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(() -> {
                                        EventBus.getDefault().post(new EventVerifyPedingRequestSign(data));
                                        dismissAllowingStateLoss();
                                    });
                                }
                            } else if (status != null && status.equals(CommonEnum.VerifyPedingRequsetStatus.FAILED.getValue())) {

                                if (statusTimer != null) statusTimer.cancel();
                                EventBus.getDefault().post(new EventVerifyPedingRequestSign(CommonEnum.VerifyPedingRequsetStatus.FAILED));
                                dismissAllowingStateLoss();
                            }
                        }
                    }

                    // Errors are ignored; the poll simply retries on the next tick.
                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {

                    }
                });
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getStatus");
        }
    }

    /**
     * Appends stepCount status views to llStatus, so calling it again adds more. Width 0 with
     * weight 1 splits the row evenly; for example, 3 steps give three equal thirds, with the first
     * in progress and the rest pending.
     */
    public void initViewStep() {
        try {
            for (int i = 0; i < stepCount; i++) {
                CustomViewSignStatus customViewSignStatus = null;
                if (i == 0) {
                    customViewSignStatus = new CustomViewSignStatus(context, CommonEnum.SignStatus.Singnning);
                } else {
                    customViewSignStatus = new CustomViewSignStatus(context, CommonEnum.SignStatus.Pendding);
                }

                customViewSignStatus.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
                llStatus.addView(customViewSignStatus);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BottomSheetVerifySignDocument initViewStep");
        }
    }

    /**
     * Switches the sheet to the next step's transaction. It shows the new request id, redraws the
     * indicators from the current signedCount (not changed here), restarts the countdown, and
     * starts a fresh poll timer.
     */
    public void nextConfirm(String transactionId, String request) {
        try {
            this.transactionId = transactionId;
            this.requestId = request;
            value2.setText(requestId == null ? "" : requestId);
            updateStepStatus();
            startCountDown();

            statusTimer = new Timer();
            statusTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (getDialog() != null && getDialog().isShowing() && !isRemoving()) {
                        getStatus();
                    }
                }
            }, 0, 5000L);

            // Overwrites the text set by updateStepStatus with the "confirmed x/y" form, even when
            // signedCount is 0.
            ctvYourSigned.setText(String.format("%s %s/%s", context.getString(R.string.confirmed), signedCount,
                    stepCount));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "BottomSheetVerifySignDocument nextConfirm");
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for this sheet's request code count, and only on the this-device path.
        if (requestCode == verifyRequestCode && !registerOtherDevice) {
            if (callback != null) callback.hideLoadding();
            // On success the countdown stops and the timer is hidden. A single-step request swaps
            // the open-app button for a progress bar, while polling keeps running to detect
            // completion.
            if (resultCode == Activity.RESULT_OK) {
                try {
                    if (callback != null) callback.hideLoadding();
                    if (countDownTimer != null) countDownTimer.cancel();
                    tvTimeRemaining.setVisibility(View.GONE);
                    tvLabelTimeRemaining.setVisibility(View.GONE);
                    if (stepCount == 1) {
                        tvOpenMISAeSignApp.setVisibility(View.GONE);
                        processBar.setVisibility(View.VISIBLE);
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "BottomSheetVerifySignDocument onActivityResult");
                }

            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // design_bottom_sheet is the material library's sheet container; it is resized
                // once the dialog is shown.
                FrameLayout bottomSheet = (FrameLayout) ((BottomSheetDialog) dialogInterface).findViewById(R.id.design_bottom_sheet);
                MISACommon.setupFullHeight(getContext(), bottomSheet);
            }
        });
        return dialog;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) countDownTimer.cancel();
        if (statusTimer != null) statusTimer.cancel();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        try {
            // ButterKnife binds every annotated view; the findViewById calls below assign the same
            // ids again from the same layout.
            View contentView = View.inflate(getContext(), R.layout.bottomsheet_verify_sign_document, null);
            ButterKnife.bind(this, contentView);
            context = contentView.getContext();
            ivClose = contentView.findViewById(R.id.ivClose);
            tvTimeRemaining = contentView.findViewById(R.id.tvTimeRemaining);
            tvGuideLine = contentView.findViewById(R.id.tvGuideLine);
            tvLabelTimeRemaining = contentView.findViewById(R.id.tvLabelTimeRemaining);
            tvOpenMISAeSignApp = contentView.findViewById(R.id.tvOpenMISAeSignApp);
            lnCancel = contentView.findViewById(R.id.lnCancel);
            llStatus = contentView.findViewById(R.id.llStatus);

            dialog.setContentView(contentView);
            // With cancelling and outside taps disabled, the sheet closes only through the cancel
            // confirmation, timeout, a failed status or a success status.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // The cast relies on the content's parent sitting inside the dialog's
            // CoordinatorLayout, whose behavior is the bottom-sheet behavior.
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
            CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).setBottomSheetCallback(bottomSheetCallback);
                ((BottomSheetBehavior) behavior).setState(BottomSheetBehavior.STATE_EXPANDED);
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
            }
            initListener();
            fillData();
            if (stepCount > 1) {
                initViewStep();
                updateStepStatus();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " setupDialog");
        }
    }


    /**
     * Loading-indicator hooks supplied by the creator. Only hideLoadding is called here, from
     * onActivityResult.
     */
    public interface ICallback {
        void showLoadding();

        void hideLoadding();
    }

}

/*
 * Collects an OTP used to sign one or more documents. onCreateDialog inflates the form and fills
 * the description with the masked phone number or the email, depending on the OTP type. It then
 * joins the document ids with semicolons, starts a 60-second resend countdown and a 5-minute
 * expiry countdown, and asks the server to send the first code. resendOtp and checkOTP both build
 * a request map from otpItem, the cached user name and documentIds and call the envelope API.
 * checkOTP also sends the typed code and the firstTime flag, shows a progress dialog and reports
 * the outcome to an ICallbackCheckDocument. The two timers switch the expire, resend and
 * resend-notice views and are cancelled in onDestroy.
 */
package vn.com.cyretro.wesign.customview;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;

import unnamed.OtpEditorActionListener;
import unnamed.OtpConfirmClickListener;
import unnamed.OtpCloseClickListener;
import unnamed.OtpResendClickListener;
import unnamed.OtpCancelClickListener;
import unnamed.OtpExpireClickListener;
import unnamed.PasswordVisibilityToggleListener2;
import unnamed.OtpTextWatcher;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.EnvelopeApi;
import vn.com.cyretro.sdk.model.MISAWSSignManagementBaseResDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.model.OTPProcessDocumentItem;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Document.DocumentResponse;
import vn.com.cyretro.wesign.screen.document.process.groupdocument.ICallbackCheckDocument;

/**
 * Class dialog nhập OTP khi ký tài liệu
 */
public class DialogEnterDocumentOTP extends DialogFragment {
    /**
     * View nhập otp
     */
    public CustomEditextInputPass otpInput;
    /**
     * Text huỷ
     */
    public TextView cancelView;
    /**
     * view đồng ý
     */
    public TextView confirmView;
    /**
     * mô tả dialog
     */
    public TextView descriptionView;
    /**
     * close view
     */
    public ImageView closeImage;
    /**
     * view hết hạn OTP
     */
    public TextView expireView;
    /**
     * text gửi lại OTP
     */
    public TextView resendView;
    /**
     * dialog gửi OTP thành công và số thời gian gửi lại OTP
     */
    public TextView resendNoticeView;
    /**
     * Layout otp
     */
    public LinearLayout otpLayout;
    /**
     * trạng thái
     */
    public boolean firstTime = true;
    /**
     * trạng thái ẩn hiện mật khẩu
     */
    public boolean passVisible = false;
    /**
     * Timer để đếm thời gian reset OTP
     */
    public CountDownTimer resendTimer;
    /**
     * Coundowntimer để đếm OTP hết hạn
     */
    public CountDownTimer expireTimer;
    /**
     * thông tin dialog otp
     */
    public OTPProcessDocumentItem otpItem;
    /**
     * Lưu chuỗi id document
     */
    public String documentIds;
    /**
     * Flag mặc định
     */
    public final static int DEFAULT_FLAG = 0;
    /**
     * progressDialog
     */
    public DialogProgress progressDialog;

    /**
     * The framework uses this no-argument constructor when it recreates the fragment; otpItem is
     * then null, so onCreateDialog skips the whole binding step.
     */
    public DialogEnterDocumentOTP() {
    }

    /**
     * Khởi tạo dialog ngoài fragment
     *
     * @param optModel Model Otp
     */
    public DialogEnterDocumentOTP(OTPProcessDocumentItem optModel) {
        // otpItem lives only in this field, not in fragment arguments, so it is lost if the
        // framework recreates the fragment.
        otpItem = optModel;
    }

    /**
     * Khởi tạo timer hết hạn OTP và hiển thị
     */
    public final void startExpireTimer() {
        try {
            // Cancelling any previous timer first keeps a single expiry countdown running when the
            // timer is restarted after a resend.
            if (expireTimer != null) {
                expireTimer.cancel();
            }
            // 300000 ms is 5 minutes, ticking every 1000 ms. onTick does nothing, so the expiry is
            // only visible when the countdown finishes.
            expireTimer = new CountDownTimer(300000L, 1000L) {
                @Override
                public void onTick(long l) {

                }

                @Override
                public void onFinish() {
                    // On expiry the expire message replaces the resend link; resendNoticeView is
                    // left as it is.
                    expireView.setVisibility(View.VISIBLE);
                    expireView.setText(Html.fromHtml(getString(R.string.otp_expires)));
                    resendView.setVisibility(View.GONE);
                }
            }.start();
        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentOTPFragment countDownTimerExpireOTP");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Khởi tạo timer đếm lại OTP và hiển thị
     */
    public final void startResendTimer() {
        try {
            // Cancelling the previous countdown stops two resend timers from writing to the same
            // notice view.
            if (resendTimer != null) {
                resendTimer.cancel();
            }
            // The notice is shown at once with 60 seconds, before the first tick, and the resend
            // link stays hidden until the countdown ends.
            resendNoticeView.setVisibility(View.VISIBLE);
            resendView.setVisibility(View.GONE);
            resendNoticeView
                    .setText(String.format(getString(R.string.resend_otp_with_time), String.valueOf(60)));
            // onTick gets the remaining milliseconds, and integer division truncates them, so
            // 59500 ms shows 59.
            resendTimer = new CountDownTimer(60000L, 1000L) {
                @Override
                public void onTick(long millisRemaining) {
                    resendNoticeView.setVisibility(View.VISIBLE);
                    resendNoticeView
                            .setText(String
                                    .format(getString(R.string.resend_otp_with_time), String.valueOf(millisRemaining / 1000)));
                }

                @Override
                public void onFinish() {
                    // When the minute is over, the notice is hidden and the resend link reappears.
                    resendNoticeView.setVisibility(View.GONE);
                    resendView.setVisibility(View.VISIBLE);
                }
            }.start();

        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentOTPFragment countDownTimerResendOTP");
        }
    }

    /**
     * Handler click show/hide password
     */
    public View.OnClickListener passToggleListener = new View.OnClickListener() {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onClick(View view) {
            if (passVisible == false) {
                passVisible = true;
                otpInput.setImageRight(getResources().getDrawable(R.drawable.ic_show_pass));
            } else {
                passVisible = false;
                otpInput.setImageRight(getResources().getDrawable(R.drawable.ic_hide_pass));
            }
            passVisible = true;
            otpInput.setImageRight(getResources().getDrawable(R.drawable.ic_show_pass));
        }
    };
    /**
     * Handle sự kiện khi click nút done
     */
    public TextView.OnEditorActionListener editorActionListener = new OtpEditorActionListener(this);

    /**
     * Method gửi OTP qua phone hoặc email
     */
    public final void resendOtp(boolean isResend) {
        try {
            // Without a network connection, only a toast is shown and no request is made.
            if (MISACommon.checkNetwork()) {
                // A new API client is built for each request; the date pattern carries no time
                // zone, so dates are formatted in the device's default locale without an offset.
                ApiClient otpApi = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT);
                otpApi.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
                EnvelopeApi envelopeApi = otpApi.createService(EnvelopeApi.class);
                HashMap<String, Object> hashMap = new HashMap<>();
                // Phone number and email are both sent whatever the OTP type; Type tells the
                // server which channel to use. FullName is added only when a cached user exists.
                hashMap.put("PhoneNumber", otpItem.getPhoneNumber());
                hashMap.put("Email", otpItem.getEmailOTP());
                hashMap.put("Type", otpItem.getOtpType());
                if (MISACommon.getUserInfoInCache() != null) {
                    hashMap.put("FullName", MISACommon.getUserInfoInCache().getName());
                }
                hashMap.put("ListDocumentIds", documentIds);

                Call<MISAWSSignManagementBaseResDto> call = envelopeApi.apiV1EnvelopesSendOTPWithOnlyPhoneNumberPost(hashMap);
                HandlerCallServiceWrapper<MISAWSSignManagementBaseResDto> callApi = new HandlerCallServiceWrapper<>();
                callApi.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                    @Override
                    public void Success(Object data) {
                        MISAWSSignManagementBaseResDto responseData = (MISAWSSignManagementBaseResDto) data;
                        // onCreateDialog sends the first code with isResend false, so the timers
                        // it already started are not restarted. Only a resend with true hides the
                        // expire message and restarts both countdowns.
                        if (isResend) {
                            expireView.setVisibility(View.GONE);
                            startResendTimer();
                            startExpireTimer();
                        }
                    }

                    @Override
                    public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {

                    }
                });
            } else {
                MISACommon.showToastMessage(getContext(), getString(R.string.no_connect));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogEnterDocumentOTP resentOTP");
        }
    }

    /**
     * Đối tượng lắng nghe để gửi OTP về activity chính
     */
    public ICallbackCheckOTP callbackOtp;

    /**
     * Method check OTP
     *
     * @param otpCode mã OTP cần kiểm tra
     * @param callback
     */
    public void checkOTP(String otpCode, ICallbackCheckDocument callback) {
        try {
            if (MISACommon.checkNetwork()) {
                // A null code makes no request and shows no progress dialog.
                if (otpCode != null) {
                    // The progress dialog is created once and reused on later checks; it stays
                    // cancelable by the user.
                    if (progressDialog == null) {
                        progressDialog = MISACommon.createProgressDialog(this.getContext());
                        progressDialog.setCancelable(true);
                    }
                    if (!progressDialog.isShowing()) {
                        progressDialog.show();
                    }
                    ApiClient otpApi = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_SIGN_MANAGEMENT);
                    otpApi.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
                    EnvelopeApi envelopeApi = otpApi.createService(EnvelopeApi.class);

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("PhoneNumber", otpItem.getPhoneNumber());
                    hashMap.put("Email", otpItem.getEmailOTP());
                    hashMap.put("Type", otpItem.getOtpType());
                    if (MISACommon.getUserInfoInCache() != null) {
                        hashMap.put("FullName", MISACommon.getUserInfoInCache().getName());
                    }
                    hashMap.put("OTP", otpCode);
                    // The first check sends IsFirstTime true and every later one false. The flag
                    // is cleared before the response arrives, so a failed first check still makes
                    // the next one false.
                    hashMap.put("IsFirstTime", firstTime);
                    hashMap.put("ListDocumentIDs", documentIds);

                    firstTime = false;

                    // The response type is Void, so success carries no body and only the outcome
                    // is passed on.
                    Call<Void> call = envelopeApi.apiV1EnvelopesCheckOTPWithSignMultipleDocumentPost(hashMap);
                    HandlerCallServiceWrapper<Void> callApi = new HandlerCallServiceWrapper<>();
                    callApi.handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
                        @Override
                        public void Success(Object data) {
                            Void responseData = (Void) data;

                            // The progress dialog is closed on both success and error before the
                            // caller's callback runs; a null callback only closes it.
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            if (callback != null) {
                                callback.checkOTPSuccess();
                            }
                        }

                        @Override
                        public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
                            if (progressDialog != null && progressDialog.isShowing()) {
                                progressDialog.cancel();
                            }
                            if (callback != null) {
                                callback.checkOTPFail(error);
                            }

                        }
                    });
                }
            } else {
                MISACommon.showToastMessage(getContext(), getString(R.string.no_connect));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "GroupDocumentPresenter checkOTP");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.enter_document_otp_dialog, null);
        cancelView = view.findViewById(R.id.ctvCancel);
        otpInput = view.findViewById(R.id.ceiOTP);
        confirmView = view.findViewById(R.id.ctvConfirm);
        descriptionView = view.findViewById(R.id.tvDescription);
        closeImage = view.findViewById(R.id.ivClose);
        expireView = view.findViewById(R.id.tvOTPExpire);
        resendView = view.findViewById(R.id.ctvResentOTP);
        resendNoticeView = view.findViewById(R.id.tvNotifiWaitResent);
        otpLayout = view.findViewById(R.id.lnOtp);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setView(view);
        // Each phase (view setup, data binding, listeners) has its own try block, so an exception
        // in one is logged and the later phases still run.
        try {
            otpInput.requestFocus();
            MISACommon.showKeyboard(otpInput.getEditText());
            otpInput.getEditText().setOnEditorActionListener(editorActionListener);
            // The field starts masked with passVisible false, and ic_hide_pass is the matching
            // icon.
            otpInput.setPasswordInput(true);
            otpInput.isShowPass(passVisible);
            otpInput.setImageRight(getResources().getDrawable(R.drawable.ic_hide_pass));
            otpInput.setImageRightClick(passToggleListener);
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogEnterDocumentOTP initView");
        }

        try {
            if (otpItem != null) {
                // Only PHONE_NUMBER_OTP shows the masked phone number; any other OTP type is
                // described by email address.
                if (otpItem.getOtpType() == CommonEnum.PassType.PHONE_NUMBER_OTP.getValue()) {
                    descriptionView.setText(Html.fromHtml(String.format(getString(R.string.des_enter_document_otp), MISACommon.getMaskedPhoneNo(otpItem.getPhoneNumber()))));
                } else {
                    descriptionView.setText(Html.fromHtml(String.format(getString(R.string.des_enter_document_otp_email), otpItem.getEmailOTP())));
                }
                List<DocumentResponse> listDoc = otpItem.getDocumentList();
                StringBuilder stringBuilder = new StringBuilder();
                if (listDoc != null) {
                    try {

                        // Ids are joined with ";" and no trailing separator, so ids A, B and C
                        // give "A;B;C"; a null or empty list leaves documentIds as "".
                        for (int i = 0; i < listDoc.size(); i++) {
                            stringBuilder.append(listDoc.get(i).getId());
                            if (i < listDoc.size() - 1) {
                                stringBuilder.append(";");
                            }
                        }
                    } catch (Exception e) {
                        MISACommon.handleException(e, "ProcessGroupDocumentFragment buildListData");
                    }
                }
                // documentIds must be set before resendOtp below, because the send request
                // includes it.
                documentIds = stringBuilder.toString();
                //khởi tạo thời gian đếm ngược gửi lại OTP
                startResendTimer();
                //khởi tạo thời gian OTP hết hạn
                startExpireTimer();

                MISACommon.showKeyboard(getActivity(),otpInput.getEditText());

                //gửi OTP sau khi bind
                resendOtp(false);

            }
        }
        catch (Exception e) {
            MISACommon.handleException(e, "DialogEnterDocumentOTP bindData");
        }

        // Every listener is built with this fragment. An exception while attaching one skips the
        // rest of this block, since they share one try.
        try {
            //click ẩn mật khẩu
            otpInput.setImageRightClick(new PasswordVisibilityToggleListener2(this));

            //thay đổi nội dung trong ô nhập OTP
            otpInput.getEditText().addTextChangedListener(new OtpTextWatcher(this));

            //nút hủy
            cancelView.setOnClickListener(new OtpCancelClickListener(this));

            //nút đóng
            closeImage.setOnClickListener(new OtpCloseClickListener(this));
            //nút đồng ý
            confirmView.setOnClickListener(new OtpConfirmClickListener(this));

            //điều hướng gửi lại OTP
            resendView.setOnClickListener(new OtpResendClickListener(this));

            //điều hướng tạo lại OTP
            expireView.setOnClickListener(new OtpExpireClickListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, "DialogEnterDocumentOTP initListener");
        }
        return builder.create();
    }

    @Override
    public void onDestroy() {
        // The timers are cancelled so their callbacks stop updating views after the fragment is
        // destroyed.
        super.onDestroy();
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        if (expireTimer != null) {
            expireTimer.cancel();
        }
    }

    /**
     * Stores the ICallbackCheckOTP into callbackOtp; despite the method name, no click
     * confirmation is involved in the shown code.
     */
    public void setIOnClickConfirm(ICallbackCheckOTP onClickResend) {
        callbackOtp = onClickResend;
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public void onStart() {
        super.onStart();
        if (null != getActivity()) {
            // As in the other dialogs, the check is on the activity's window but the drawable goes
            // on the dialog's window.
            if (null != getActivity().getWindow()) {
                Drawable backgroundDrawable = getActivity().getResources().getDrawable(R.drawable.boder_white);
                getDialog().getWindow().setBackgroundDrawable(backgroundDrawable);
            }
        }
    }

    public interface ICallbackCheckOTP {
        void onSuccess();
    }
}

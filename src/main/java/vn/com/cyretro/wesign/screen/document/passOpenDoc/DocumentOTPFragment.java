/*
 * Runs the OTP entry screen that must be passed before a document opens. It fills in the sender's
 * name, email and avatar from the document detail, then shows either the lock warning or the OTP
 * field with its listeners and two countdowns. The caller must set the detail, the ids, the phone
 * or email, the verify type, the lock flag and the result callback through the setters before the
 * view starts, because fragmentGettingStarted reads them at once. The open button sends the typed
 * OTP with the ids to one of two endpoints chosen by the verify type, and the response goes to a
 * callback object built with this fragment. checkErrorCodeAfterVerifyOtp turns server error codes
 * into a tries-left warning, the lock state or a toast.
 */
package vn.com.cyretro.wesign.screen.document.passOpenDoc;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.internal.LinkedTreeMap;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import unnamed.ResendOtpClickListener;
import unnamed.OtpEditorActionListener2;
import unnamed.DocumentCoordinateCallback;
import unnamed.DocumentPreviewCallback;

import vn.com.cyretro.sdk.ApiClient;
import vn.com.cyretro.sdk.api.DocumentsApi;
import vn.com.cyretro.sdk.api.DocumentsControllerV2Api;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentCoordinateDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementDocumentDetailDto;
import vn.com.cyretro.sdk.model.MISAWSFileManagementOpenDocumentRes;
import vn.com.cyretro.sdk.model.MISAWSFileManagementParticipantDetailDto;
import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseNormalFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.customview.CustomEditextInputMISAID;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;

/**
 * Tên Class: DocumentOTPFragment
 * <p>
 * Mô tả: màn yêu cầu nhập mã OTP
 */
public class DocumentOTPFragment extends BaseNormalFragment {
    /**
     * These view fields are filled by DocumentOTPFragment_ViewBinding when ButterKnife.bind runs
     * and are nulled again on unbind, so they are null before fragmentGettingStarted.
     */
    @BindView(R.id.ceiOTP)
    public CustomEditextInputMISAID ceiOTP;
    @BindView(R.id.tvContent)
    public TextView tvContent;
    @BindView(R.id.tvWarning)
    public TextView tvWarning;
    @BindView(R.id.lnOtp)
    public LinearLayout lnOtp;
    @BindView(R.id.tvOpenDocument)
    public TextView tvOpenDocument;
    @BindView(R.id.tvChangePhoneNumber)
    public TextView tvChangePhoneNumber;
    @BindView(R.id.tvResendOTP)
    public TextView tvResendOTP;
    @BindView(R.id.tvOTPExpire)
    public TextView tvOTPExpire;
    @BindView(R.id.tvNotifiWaitResent)
    public TextView tvNotifiWaitResent;
    @BindView(R.id.ivAvatar)
    public CircleImageView ivAvatar;
    @BindView(R.id.ctvSenderEmail)
    public TextView ctvSenderEmail;
    @BindView(R.id.ctvSenderName)
    public TextView ctvSenderName;

    /**
     * Tracks whether the OTP characters are shown; initView sets it to true and the right-icon
     * click listeners flip it.
     */
    public boolean passwordVisible = false;
    /**
     * Both timers are kept in fields so a restart can cancel the running one first, and so
     * onDestroy can stop them before they touch views that are gone.
     */
    public CountDownTimer resendTimer;
    public CountDownTimer expireTimer;
    /**
     * A non-empty phone number selects the masked-phone message and shows the change-phone link;
     * an empty one falls back to the masked email.
     */
    public String phoneNumber = "";
    public String email = "";
    /**
     * When true at start, only the lock warning is shown and no listeners or timers are set up.
     */
    public boolean lockedOtp;
    /**
     * Read by ordinal in openDocumentClickListener, so it must be set before the open button is
     * pressed.
     */
    public CommonEnum.OtpType verifyType;
    public MISAWSFileManagementDocumentDetailDto documentDetail;
    /**
     * Sent with the sign preview request, and its string form is passed to the change-phone sheet.
     */
    public UUID envelopeId;
    /**
     * Sent by both open requests.
     */
    public UUID documentId;
    public ICallbackResult callbackResult;

    @Override
    public int getFormID() {
        return R.layout.fragment_document_otp;
    }

    /**
     * Hiện hoặc ẩn password
     */
    public View.OnClickListener showPassClickListener = new View.OnClickListener() {
        @Override
        @SuppressLint("UseCompatLoadingForDrawables")
        public void onClick(View view) {
            // initView attaches this listener as the right-icon click, and initListener then
            // replaces it with its own toggle.
            if (!passwordVisible) {
                passwordVisible = true;
                ceiOTP.setImageRight(getResources().getDrawable(R.drawable.ic_show_pass));
            } else {
                passwordVisible = false;
                ceiOTP.setImageRight(getResources().getDrawable(R.drawable.ic_hide_pass));
            }

            passwordVisible = true;
            ceiOTP.setImageRight(getResources().getDrawable(R.drawable.ic_show_pass));
        }
    };
    /**
     * Set on the OTP EditText in initView; it is built with this fragment.
     */
    public TextView.OnEditorActionListener editorActionListener = new OtpEditorActionListener2(this);
    /**
     * Both branches run checkValidateOtp first, so an empty OTP only shows the field warning and
     * sends nothing; any other verify type does nothing.
     */
    public final View.OnClickListener openDocumentClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            MISACommon.hideSoftKeyboard(getActivity(), ceiOTP.getEditText());
            // Vị trí trong OtpType: 12 mở tài liệu ký, 13 mở tài liệu điều phối
            int ordinal = verifyType.ordinal();
            if (ordinal != 12) {
                if (ordinal == 13 && checkValidateOtp(DocumentOTPFragment.this)) {
                    getdocumentCoordinator();
                }
            } else if (checkValidateOtp(DocumentOTPFragment.this)) {
                getdocumentSign();
            }
        }
    };

    /**
     * One result method for each open request: the sign preview response and the coordinate
     * document response.
     */
    public interface ICallbackResult {
        void resutlDocSign(MISAWSFileManagementOpenDocumentRes res);

        void resutlDocCoordiantor(MISAWSFileManagementDocumentCoordinateDto res);
    }

    public final View.OnClickListener changePhoneClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The envelope id string is the argument given to the bottom sheet, and the tag names
            // the sheet in the child fragment manager.
            String participantId = envelopeId.toString();
            BottomSheetUpdatePhoneNumber.newInstance(participantId).show(getChildFragmentManager(), "BottomSheetChangePhoneNumber");
        }
    };
    /**
     * Shared by the resend link and the expiry text, so a tap on either runs the same handler.
     */
    public final View.OnClickListener resendOtpClickListener = new ResendOtpClickListener(this);

    /**
     * Xử lý lấy ảnh của người ký
     */
    public final void loadAvatar() {
        // Picks whose name, email and user id to show. If the current user is not the sender, the
        // current user's participant priority is looked up and the distributor at that priority is
        // shown; if the current user is the sender, only the "me" label is set.
        try {
            String participantId = "";
            if (documentDetail != null) {
                if (!documentDetail.getSenderUserId().equals(MISACommon.getUserId())) {
                    // -1 means no participant matched the current user with priority and
                    // sub-priority both set; in that case the document's sender is used.
                    int priority = -1;
                    for (MISAWSFileManagementParticipantDetailDto participant : documentDetail.getListParticipant()) {
                        if (participant.getRelationUserId() != null && participant.getPriority() != null && participant.getRelationUserId().toString().equals(MISACommon.getUserId())
                                && participant.getSubPriority() != null) {
                            priority = participant.getPriority();
                            break;
                        }
                    }
                    if (priority != -1) {
                        // Every participant at the same priority whose action is
                        // DISTRIBUTE_SUCCESS overwrites the labels, so the last match wins. For
                        // example, if the current user has priority 2, the last DISTRIBUTE_SUCCESS
                        // participant with priority 2 is shown.
                        for (MISAWSFileManagementParticipantDetailDto participant : documentDetail.getListParticipant()) {
                            if (participant.getAction() != null && participant.getPriority() != null
                                    && participant.getAction() == CommonEnum.ParticipantActionType.DISTRIBUTE_SUCCESS.getValue()
                                    && participant.getPriority() == priority) {
                                ctvSenderName.setText(participant.getName());
                                ctvSenderEmail.setText(participant.getEmail());
                                participantId = participant.getRelationUserId().toString();
                            }
                        }
                    } else {
                        ctvSenderName.setText(documentDetail.getSenderName());
                        ctvSenderEmail.setText(documentDetail.getSenderAddress());
                        participantId = documentDetail.getSenderUserId().toString();
                    }
                } else {

                    // Only the name is set here; the email view keeps whatever it already showed.
                    ctvSenderName.setText(getContext().getString(R.string.me));
                    participantId = documentDetail.getSenderUserId().toString();

                }
            }
            // An avatar URL already in the detail is loaded directly; otherwise the avatar service
            // is asked for the chosen participantId, which stays empty if no branch set it.
            if (!MISACommon.isNullOrEmpty(documentDetail.getUrlAvatarSender())) {
                ivAvatar.setVisibility(View.VISIBLE);
                Glide.with(getContext()).load(documentDetail.getUrlAvatarSender()).error(R.drawable.ic_avatar_default).into(ivAvatar);
            } else {
                APIService service = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_AMIS_AMISWESIGN_AUTH).createService(APIService.class);
                ArrayList<String> participantIds = new ArrayList<>();
                participantIds.add(participantId);
                Call<Object> callback = service.getAvatar(participantIds);
                callback.enqueue(new Callback<Object>() {
                    @Override
                    public void onResponse(Call<Object> call, Response<Object> response) {
                        try {
                            // The body is a Gson map keyed by user id with the URL as its value. A
                            // missing key makes toString throw inside this try, which leaves the
                            // image view as it was.
                            LinkedTreeMap data = (LinkedTreeMap) response.body();
                            if (data != null) {
                                String url = data.get(participantIds.get(0)).toString();
                                Glide.with(getContext()).load(url).error(R.drawable.ic_avatar_default).into(ivAvatar);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<Object> call, Throwable t) {

                    }
                });
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " loadAvatar");
        }
    }

    @Override
    public void fragmentGettingStarted(View view) {
        try {
            // Binding must come first because every later step uses the bound views. loadAvatar
            // runs in both states, so the sender is shown even when OTP entry is locked.
            ButterKnife.bind(this, view);
            loadAvatar();
            if (lockedOtp) {
                lockOtp();
            } else {
                initView();
                initListener();
                countDownTimerResendOtp();
                countDownTimerExpireOtp();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentOTPFragment fragmentGettingStarted");
        }
    }

    /**
     * Xử lý OTP sai trên 5 lần
     */
    public final void lockOtp() {
        // Called at start when lockedOtp is set, after five or more failures, and on a locked
        // error code. Hiding the entry row stops any further OTP input.
        try {
            tvWarning.setVisibility(View.VISIBLE);
            tvWarning.setText(getString(R.string.password_incorrect_5_time));
            lnOtp.setVisibility(View.GONE);
        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentOTPFragment lockOTP");
        }
    }

    public String getEmail() {
        return email;
    }

    public void initView() {
        try {
            ceiOTP.requestFocus();
            MISACommon.showKeyboard(ceiOTP.getEditText());
            ceiOTP.getEditText().setOnEditorActionListener(editorActionListener);
            // The field opens with its characters shown and the show-pass icon, in line with
            // passwordVisible being true.
            passwordVisible = true;
            ceiOTP.setPasswordInput(true);
            ceiOTP.isShowPass(passwordVisible);
            ceiOTP.setImageRight(getResources().getDrawable(R.drawable.ic_show_pass));
            ceiOTP.setImageRightClick(showPassClickListener);
            String content = "";
            if (!TextUtils.isEmpty(phoneNumber)) {
                // The text names the channel the OTP went to, with the number or email masked; the
                // formatted string is parsed as HTML before display.
                content = String.format(getString(R.string.receiver_otp_phone_number_v2), MISACommon.getMaskedPhoneNo(phoneNumber));
                tvChangePhoneNumber.setVisibility(View.VISIBLE);
            } else {
                content = String.format(getString(R.string.receiver_otp_email_v2), MISACommon.getMaskedEmail(email));
                tvChangePhoneNumber.setVisibility(View.GONE);
            }
            tvContent.setText(Html.fromHtml(content));

        } catch (Exception e) {
            MISACommon.handleException(e, "PasswordFragment initView");
        }
    }

    public void setApproval(boolean approval) {
    }

    public void setFailedVerificationTimes(int failedVerificationTimes) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops both countdowns so no tick or finish callback runs after the fragment is
        // destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        if (expireTimer != null) {
            expireTimer.cancel();
        }
    }

    public void setDocumentDetailRes(MISAWSFileManagementDocumentDetailDto documentDetailRes) {
        this.documentDetail = documentDetailRes;
    }

    public void setDocumentId(UUID documentId) {
        this.documentId = documentId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setEnvelopeId(UUID envelopeId) {
        this.envelopeId = envelopeId;
    }

    /**
     * Read only in fragmentGettingStarted, so it must be set before the view starts.
     */
    public void setLockedOTP(boolean lockedOTP) {
        this.lockedOtp = lockedOTP;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setVerifyType(CommonEnum.OtpType verifyType) {
        this.verifyType = verifyType;
    }

    public void setiCallbackResult(ICallbackResult iCallbackResult) {
        this.callbackResult = iCallbackResult;
    }

    public final void countDownTimerResendOtp() {
        try {
            // Cancelling first lets this method restart the wait, keeping a single timer counting.
            if (resendTimer != null) {
                resendTimer.cancel();
            }
            tvNotifiWaitResent.setVisibility(View.VISIBLE);
            tvResendOTP.setVisibility(View.GONE);
            tvNotifiWaitResent.setText(String.format(getString(R.string.resend_otp_with_time), String.valueOf(60)));

            // The timer runs 60 000 ms with 1 s ticks, and each tick shows whole seconds left; for
            // example, 45 300 ms shows 45. When it finishes, the wait text hides and the resend
            // link appears.
            resendTimer = new CountDownTimer(60 * 1000, 1000) {

                public void onTick(long millisUntilFinished) {
                    tvNotifiWaitResent.setVisibility(View.VISIBLE);
                    tvNotifiWaitResent.setText(String.format(getString(R.string.resend_otp_with_time), String.valueOf(millisUntilFinished / 1000)));

                }

                public void onFinish() {
                    tvNotifiWaitResent.setVisibility(View.GONE);
                    tvResendOTP.setVisibility(View.VISIBLE);

                }
            };
            resendTimer.start();
        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentOTPFragment countDownTimerResendOTP");
        }
    }

    public final void countDownTimerExpireOtp() {
        try {
            if (expireTimer != null) {
                expireTimer.cancel();
            }
            // 300 000 ms is five minutes and the ticks do nothing. When it finishes, the expiry
            // text replaces the resend link; the expiry text carries the same resend listener.
            expireTimer = new CountDownTimer(300000, 1000) {

                public void onTick(long millisUntilFinished) {

                }

                public void onFinish() {
                    tvOTPExpire.setVisibility(View.VISIBLE);
                    tvOTPExpire.setText(Html.fromHtml(getString(R.string.otp_expires)));
                    tvResendOTP.setVisibility(View.GONE);
                }
            };
            expireTimer.start();
        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentOTPFragment countDownTimerExpireOTP");
        }
    }

    /**
     * Khởi tạo các sự kiện
     */
    public final void initListener() {
        try {
            // Replaces the right-icon click set in initView. It flips passwordVisible, swaps the
            // icon, then applies the flag to the field through isShowPass.
            ceiOTP.setImageRightClick(new View.OnClickListener() {
                @SuppressLint("UseCompatLoadingForDrawables")
                @Override
                public void onClick(View view) {
                    if (!passwordVisible) {
                        passwordVisible = true;
                        ceiOTP.setImageRight(Objects.requireNonNull(getContext()).getResources().getDrawable(R.drawable.ic_show_pass));
                    } else {
                        passwordVisible = false;
                        ceiOTP.setImageRight(Objects.requireNonNull(getContext()).getResources().getDrawable(R.drawable.ic_hide_pass));
                    }

                    ceiOTP.isShowPass(passwordVisible);

                }
            });
            // The expiry text gets the resend listener, so after expiry a tap on it takes the
            // place of the hidden resend link.
            tvOpenDocument.setOnClickListener(openDocumentClickListener);
            tvChangePhoneNumber.setOnClickListener(changePhoneClickListener);
            tvResendOTP.setOnClickListener(resendOtpClickListener);
            tvOTPExpire.setOnClickListener(resendOtpClickListener);
        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentOTPFragment initListener");
        }
    }


    public static boolean checkValidateOtp(DocumentOTPFragment documentOTPFragment) {
        // Returns false only when the OTP text is empty; if the checks throw, the error is logged
        // and true is still returned.
        boolean isValid = true;
        try {
            //nếu pass rỗng
            if (MISACommon.isNullOrEmpty(documentOTPFragment.ceiOTP.getText())) {
                documentOTPFragment.ceiOTP.focus();
                MISACommon.showKeyboard(documentOTPFragment.ceiOTP.getEditText());
                documentOTPFragment.ceiOTP.showWarning(true, documentOTPFragment.getString(R.string.please_enter_otp));
                isValid = false;

            } else {
                // A non-empty OTP clears any earlier warning on the field.
                documentOTPFragment.ceiOTP.showWarning(false);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " checkValidateOTP");
        }
        return isValid;
    }

    /**
     * Xử lý mã lỗi sau khi xác thực OTP
     * failedVerificationTimes kiểu số
     */
    public static void checkErrorCodeAfterVerifyOtp(DocumentOTPFragment documentOTPFragment, VoloAbpHttpRemoteServiceErrorInfo error) {
        try {
            // Three outcomes. An incorrect phone or email OTP shows the tries left or locks. A
            // locked code locks. Anything else, including a null error or null code, shows a
            // generic toast when a context is attached.
            if (error != null && error.getCode() != null
                    && (error.getCode()
                    .equals(CommonEnum.WeSignCode.WeSign_EnvelopeOTP_Incorrect.getValue())
                    || error.getCode()
                    .equals(CommonEnum.WeSignCode.WeSign_EnvelopeEmailOTP_Incorrect.getValue()))) {
                if (error.getData() != null) {
                    // The failure count in the error data is read as a Double. For example, 2.0
                    // failures gives 5 - 2 = 3 tries left in the warning, while 5.0 or more locks
                    // entry.
                    Double numberOfFail = (Double) error.getData().get(CommonEnum.WeSignCode.failedVerificationTimes.getValue());
                    if (numberOfFail != null) {
                        if (numberOfFail < 5) {
                            documentOTPFragment.tvWarning.setVisibility(View.GONE);
                            documentOTPFragment.ceiOTP.showWarning(true, String.format(documentOTPFragment.getString(R.string.password_incorrect), String.valueOf(5 - ((int) Math.round(numberOfFail)))));
                        } else {
                            documentOTPFragment.lockOtp();
                        }
                    }
                } else {
                    // An incorrect code with no data map cannot give a count, so only a
                    // verification-failed toast is shown.
                    if (documentOTPFragment.getContext() != null) {
                        MISACommon.showToastError(documentOTPFragment.getContext(), documentOTPFragment.getContext().getString(R.string.verify_pass_fail));
                    }

                }
            } else if (error != null && error.getCode() != null
                    && (error.getCode()
                    .equals(CommonEnum.WeSignCode.WeSign_EnvelopeOTP_Locked.getValue())
                    || error.getCode()
                    .equals(CommonEnum.WeSignCode.WeSign_EnvelopeEmailOTP_Locked.getValue()))) {
                documentOTPFragment.lockOtp();
            } else {
                if (documentOTPFragment.getContext() != null) {
                    MISACommon.showToastError(documentOTPFragment.getContext(), documentOTPFragment.getContext().getString(R.string.err_default));
                }

            }
        } catch (Exception e) {
            MISACommon.handleException(e, "DocumentOTPFragment checkErrorCodeAfterVerifyOTP");
        }

    }

    /**
     * getdocumentSign
     * nếu là Ký thì open tài liệu đã ký
     */
    private void getdocumentSign() {
        try {
            // Checks the OTP text again, although the click handler has already validated it.
            if (!MISACommon.isNullOrEmpty(ceiOTP.getText())) {
                try {
                    showDiloagLoading();
                    ApiClient client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
                    // Dates in the response are parsed with this pattern in the device's default
                    // locale.
                    client.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
                    DocumentsControllerV2Api apiService = (DocumentsControllerV2Api) client.createService(DocumentsControllerV2Api.class);
                    String otp = ceiOTP.getText();
                    // Sends the OTP with the envelope and document ids, and the last argument is
                    // null. Only the catch path hides the loading dialog here; a response goes to
                    // DocumentPreviewCallback built with this fragment.
                    Call<MISAWSFileManagementOpenDocumentRes> callBack = apiService.apiV2DocumentsPreviewGet(otp, envelopeId, documentId, null);
                    new HandlerCallServiceWrapper<MISAWSFileManagementOpenDocumentRes>().handlerCallApi(callBack, new DocumentPreviewCallback(this));

                } catch (Exception e) {
                    //khi trả về lỗi thình ẩn loading
                    hideDialogLoading();
                    MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    MISACommon.handleException(e, "CheckPasswordFragment getdocumentSign");
                }
            } else {
                //bật focus cho ô pass
                ceiOTP.getEditText().setFocusable(true);
                //hiện bàn phím cho ô pass
                MISACommon.showKeyboard(getActivity(), ceiOTP.getEditText());
                //hiển thị thông báo lỗi pass rỗng
                MISACommon.showToastError(getContext(), getContext().getString(R.string.please_enter_pass));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "CheckPasswordFragment getdocumentSign");
        }
    }

    /**
     * getdocumentCoordinator
     * nếu là phê duyệt thì open tài liệu
     */
    private void getdocumentCoordinator() {
        try {
            // Same flow as getdocumentSign, but it also sets the loading text and calls the
            // coordinate endpoint with only the document id and the OTP; envelopeId is not sent.
            if (!MISACommon.isNullOrEmpty(ceiOTP.getText())) {
                try {
                    showDiloagLoading();
                    //set text loading
                    setTextLoading(getContext().getString(R.string.loadding_data));
                    ApiClient client = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_FILE_MANAGEMENT);
                    client.setDateFormat(new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()));
                    DocumentsApi apiService = (DocumentsApi) client.createService(DocumentsApi.class);
                    String otp = ceiOTP.getText();
                    Call<MISAWSFileManagementDocumentCoordinateDto> callBack = apiService.apiV1DocumentsCoordinateIdGet(documentId, otp);
                    // Any response goes to DocumentCoordinateCallback built with this fragment;
                    // the catch path below hides the loading dialog itself.
                    new HandlerCallServiceWrapper<MISAWSFileManagementDocumentCoordinateDto>().handlerCallApi(callBack, new DocumentCoordinateCallback(this));

                } catch (Exception e) {
                    //khi trả về lỗi thình ẩn loading
                    hideDialogLoading();
                    MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    MISACommon.handleException(e, "CheckPasswordFragment getdocumentCoordinator");
                }
            } else {
                //bật focus cho ô pass
                ceiOTP.getEditText().setFocusable(true);
                //hiện bàn phím cho ô pass
                MISACommon.showKeyboard(getActivity(), ceiOTP.getEditText());
                //hiển thị thông báo lỗi pass rỗng
                MISACommon.showToastError(getContext(), getContext().getString(R.string.please_enter_pass));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "CheckPasswordFragment getdocumentCoordinator");
        }
    }
}

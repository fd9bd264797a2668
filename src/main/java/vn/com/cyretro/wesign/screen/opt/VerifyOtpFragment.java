/*
 * Runs the OTP step of sign-in. The user enters a code, which is sent with the remember flag and
 * the platform token from the cache, and the presenter's results come back through the
 * IVerifyOtpView methods here. A successful login caches tokens, tenant and session data, then
 * calls presenter.getTokenWesign and then getUserInfor before opening the main or set-password
 * screen. The "another way" path swaps the code panel for a list of delivery channels built from
 * the server reply; picking email or phone requests a resent code and changes anotherWayType,
 * which sets the authenticator flag on the next login. setDomain, setAnotherWayType and
 * setUserNameOtp only shape the screen if called before fragmentGettingStarted, because that is
 * where the domain goes to the presenter and the info text is built.
 */
package vn.com.cyretro.wesign.screen.opt;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import unnamed.EditorActionListener;
import unnamed.CloseActivityClickListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.fragment.BaseFragment;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomEditextInputMISAID;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.model.AnotherWay;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithOtpReq;
import vn.com.cyretro.wesign.network.param.Account.Login.ResendOTPReq;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.AnotherWayRes;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.Account.Login.UserInfoPlatform;
import vn.com.cyretro.wesign.network.response.BaseResponse;
import vn.com.cyretro.wesign.screen.login.selectTenant.SelectTenantActivity;
import vn.com.cyretro.wesign.screen.login.settingpasword.SettingPasswordActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;

public class VerifyOtpFragment extends BaseFragment<VerifyOtpPresenter> implements IVerifyOtpView, AnotherWayHolder.ICallbackItem {
    @BindView(R.id.ceiOTP)
    public CustomEditextInputMISAID ceiOTP;
    @BindView(R.id.ctvBack)
    public CustomTexView ctvBack;
    @BindView(R.id.ctvOther)
    public CustomTexView ctvOther;
    @BindView(R.id.cbRemember)
    public CheckBox cbRemember;
    @BindView(R.id.lnAnotherWay)
    public LinearLayout lnAnotherWay;
    @BindView(R.id.lnOtp)
    public LinearLayout lnOtp;
    @BindView(R.id.rcvData)
    public RecyclerView rcvData;
    @BindView(R.id.ctvInfomationOtp)
    public TextView ctvInfomationOtp;
    @BindView(R.id.ctvContinue)
    public TextView ctvContinue;
    /**
     * Default server base passed to the presenter in fragmentGettingStarted; setDomain replaces
     * it, and its value is also forwarded to the tenant-selection screen.
     */
    public String domain = PathService.BASE_URL_AMIS_PLATFORM_AUTH;
    /**
     * Channel the current code came from; only GoogleAuthen makes the login request carry true for
     * the authenticator flag, and onClickItem changes it when the user switches channel.
     */
    public CommonEnum.OTPAnotherWayType anotherWayType = CommonEnum.OTPAnotherWayType.GoogleAuthen;
    /**
     * Credentials from the previous step; after user info loads they are encrypted into the cache,
     * and they are passed on to tenant selection.
     */
    public String userName;
    public String password;
    /**
     * Phone number or email that setDataOnView shows masked in the info text.
     */
    public String userNameOtp;
    public ICallBackVerify callback;
    /**
     * List shared with the adapter; getAnotherWaySuccess clears and refills this same instance.
     */
    public List<AnotherWay> anotherWays;
    public AnotherWayAdapter adapter;
    public String domainInput;
    /**
     * Last "another way" reply; onClickItem takes its access token to request a resent code, so no
     * resend is possible before that reply arrives.
     */
    public AnotherWayRes anotherWayRes;

    public VerifyOtpFragment(ICallBackVerify callback) {
        this.callback = callback;
    }

    /**
     * Public no-argument constructor that Android uses to recreate the fragment; callback stays
     * null in that case.
     */
    public VerifyOtpFragment() {
    }

    @Override
    public VerifyOtpPresenter getPresenter() {
        return new VerifyOtpPresenter(this);
    }

    @Override
    public int getFormID() {
        return R.layout.fragment_verify_otp;
    }

    @Override
    public void fragmentGettingStarted(View inflatedView) {
        try {

            // The adapter and its list must exist before any "another way" reply, which clears and
            // refills them, and the domain must reach the presenter before any request is made.
            initAdapter();
            presenter.setDomain(domain);
            setDataOnView();
            ctvContinue.setOnClickListener(continueClickListener);
            ctvOther.setOnClickListener(anotherWayClickListener);
            ctvBack.setOnClickListener(new CloseActivityClickListener(this));

//          Bổ sung code focus vào input, gọi bàn phím khi vào màn hình nhập OTP:
            ceiOTP.requestFocus();
            MISACommon.showKeyboard(ceiOTP.getEditText());
            ceiOTP.getEditText().setOnEditorActionListener(editorActionListener);
            // Starts in code-entry mode, with the channel list hidden and the code panel and
            // "other" link shown; getAnotherWaySuccess, getAnotherWayFail and onClickItem switch
            // these three views between the two modes.
            lnAnotherWay.setVisibility(View.GONE);
            lnOtp.setVisibility(View.VISIBLE);
            ctvOther.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " fragmentGettingStarted");
        }
    }

    public TextView.OnEditorActionListener editorActionListener = new EditorActionListener(this);
    /**
     * Asks the server for other channels using the cached platform token; the reply arrives in
     * getAnotherWaySuccess or getAnotherWayFail, and both hide the loading dialog.
     */
    public View.OnClickListener anotherWayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            showDiloagLoading();
            MISACommon.hideKeyboard(getActivity());
            presenter.tryAnotherWay(misaCache.getString("KEY_TOKEN_AMIS_PLATFORM"));
        }
    };

    /**
     * Validată dữ liệu nhập
     */
    private boolean checkValidateOTP() {

        // Returns false only when the field is empty, after focusing it and showing a warning; a
        // thrown exception is logged and the result stays true.
        boolean isValid = true;
        try {
            if (MISACommon.isNullOrEmpty(ceiOTP.getText())) {
                ceiOTP.focus();
                MISACommon.showKeyboard(ceiOTP.getEditText());
                ceiOTP.showWarning(true, getString(R.string.please_enter_otp));
                isValid = false;
            } else {

                ceiOTP.showWarning(false);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " checkValidateOTP");
        }
        return isValid;
    }

    // event button kết tục
    public View.OnClickListener continueClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Offline, nothing is validated or sent and only a warning toast appears.
            if (MISACommon.checkNetwork()) {
                if (checkValidateOTP()) {
                    showDiloagLoading();
                    MISACommon.hideKeyboard(getActivity());
                    // True only for GoogleAuthen; for example, after the user picks Email in
                    // onClickItem the request carries false.
                    boolean isGoogleAuthenticator = anotherWayType == CommonEnum.OTPAnotherWayType.GoogleAuthen;
                    LoginAmisWithOtpReq otpReq = new LoginAmisWithOtpReq(ceiOTP.getText().toString(),
                            isGoogleAuthenticator, cbRemember.isChecked(),
                            misaCache.getString("KEY_TOKEN_AMIS_PLATFORM"));
                    // The reply comes back in loginOtpSuccess or loginOtpFail.
                    presenter.loginAmisWithOtp(otpReq);
                }

            } else {
                MISACommon.showToastWarning(getContext(), getString(R.string.no_connect));
            }

        }
    };

    /**
     * Hàm khởi tạo adapter
     */
    public final void initAdapter() {
        try {
            // The adapter holds this same list, so getAnotherWaySuccess can mutate it and then
            // refresh.
            anotherWays = new ArrayList<>();
            adapter = new AnotherWayAdapter(getContext(), this);
            adapter.setData(anotherWays);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
            rcvData.setLayoutManager(linearLayoutManager);
            rcvData.setAdapter(adapter);
        } catch (Exception ex) {
            MISACommon.handleException(ex, " initAdapter");
        }
    }

    @Override
    public void loginSuccess(LoginRes loginResponse) {
        if (loginResponse != null) {
            try {

                // Only a non-empty token overwrites the cached one, so a reply without a token
                // keeps the earlier value.
                if (loginResponse.accessToken != null && !MISACommon.isNullOrEmpty(loginResponse.accessToken.token)) {
                    misaCache.putString("KEY_TOKEN_AMIS_PLATFORM", loginResponse.accessToken.token);
                }

                MISACache.getInstance().putString(MISAConstant.LOGIN_RESPONSE, new Gson().toJson(loginResponse));
                MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginResponse.userInfoPlatform));
                try {
                    if (!TextUtils.isEmpty(domain)) {
                    }
                } catch (Exception e) {
                    MISACommon.handleException(e, "LoginActivity cacheDomain");
                }
                // Xử lý tenant
                if (loginResponse.ListTenant != null && loginResponse.ListTenant.size() > 0) { // Nếu có dữ liệu và số lượng lớn hơn 0
                    if (loginResponse.ListTenant.size() == 1) {
                        MISACache.getInstance().putString("KEY_TENANT_ID", loginResponse.ListTenant.get(0).getTenantID());
                    }
                    MISACache.getInstance().putString(MISAConstant.LIST_TENANT, new Gson().toJson(loginResponse.ListTenant));
                } else {
                    if (loginResponse.userInfoPlatform != null) {
                        MISACache.getInstance().putString("KEY_TENANT_ID", loginResponse.userInfoPlatform.tenantID);
                        MISACache.getInstance().putString(MISAConstant.LIST_TENANT, "");
                    }
                }
                // Without a session ID loading ends and nothing further happens here.
                if (loginResponse.userInfoPlatform != null && !MISACommon.isNullOrEmpty(loginResponse.userInfoPlatform.sessionID)) {
                    String sessionId = loginResponse.userInfoPlatform.sessionID;
                    //bổ sung check application
                    misaCache.putString("KEY_SESSION_ID", loginResponse.userInfoPlatform.sessionID);
                    // The session must list the app's name among its applications; otherwise the
                    // user gets a not-authorized toast and the flow stops.
                    if (loginResponse.userInfoPlatform.applications.contains("WeSign")) {
                        if (loginResponse.userInfoPlatform.MISAIDToken!=null) {
                            misaCache.putString("KEY_MISAID_TOKEN", loginResponse.userInfoPlatform.MISAIDToken);
                        }
                        // Shown again because two more requests follow: the app token, then user
                        // info.
                        showDiloagLoading();
                        presenter.getTokenWesign();
                    } else {
                        hideDialogLoading();
                        MISACommon.showToastWarning(context, getString(R.string.you_are_not_authorized_to_access_this_application));
                    }
                } else {
                    hideDialogLoading();
                }
            } catch (Exception e) {
                MISACommon.handleException(e, "VerifyOtpFragment loginSuccess");
            }
        }
    }

    /**
     * Login thất bại
     */
    @Override
    public void loginFail(int statusCode, LoginRes... loginResponse) {
        try {

            // The first response's token, when present, replaces the cached one before the status
            // is handled.
            if (loginResponse != null && loginResponse.length > 0 && loginResponse[0] != null
                    && loginResponse[0].accessToken != null) {
                misaCache.putString("KEY_TOKEN_AMIS_PLATFORM", loginResponse[0].accessToken.token);
            }
            hideDialogLoading();
            // The status code is mapped through StatusCodeApi.getType; any type not listed falls
            // to the generic error.
            switch (CommonEnum.StatusCodeApi.getType(statusCode)) {
                case ERROR:
                    MISACommon.showToastError(context, getString(R.string.err_default));
                    break;
                case REQUIE_SELECT_COMPANY:
                    // Company selection opens SelectTenantActivity with the serialized response,
                    // both domains and the credentials, and caches that response's tenant list and
                    // platform info. Without a response a generic error is shown.
                    if (loginResponse != null && loginResponse.length > 0) {
                        Intent intent = new Intent(getActivity(), SelectTenantActivity.class);
                        intent.putExtra(MISAConstant.LOGIN_RESPONSE, new Gson().toJson(loginResponse[0]));
                        intent.putExtra("DOMAIN_APP", domain);
                        intent.putExtra("DOMAIN_INPUT", domainInput);
                        intent.putExtra("userName", userName);
                        intent.putExtra("PASSWORD", password);
                        startActivity(intent);
                        MISACache.getInstance().putString(MISAConstant.LIST_TENANT, new Gson().toJson(loginResponse[0].ListTenant));
                        MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginResponse[0].userInfoPlatform));
                    } else {

                        MISACommon.showToastError(getContext(), getString(R.string.err_default));
                    }

                    break;
                case PHONE_NUMBER_NOT_ACTIVE:
                    MISACommon.showToastError(context, getString(R.string.phone_not_active));
                    break;
                case EMAIL_NOT_ACTIVE:
                    MISACommon.showToastError(context, getString(R.string.email_not_active));
                    break;
                case ACCOUNT_NOT_PERMISSION:
                    MISACommon.showToastError(context, getString(R.string.account_without_platform_access));
                    break;
                case USER_LOGIN_TO_PLATFORM_DATA_IS_NOT_ALLOWED:
                    MISACommon.showToastError(context, getString(R.string.user_login_to_platform_data_is_not_allowed));
                    break;
                default:
                    MISACommon.showToastError(context, context.getResources().getString(R.string.err_default));
                    break;
            }

        } catch (Exception e) {
            MISACommon.handleException(e, "VerifyOtpFragment loginFail");
        }
    }

    /**
     * Hàm xử lý khi login thành công
     */
    @Override
    public void getUserInforSuccess(UserAppInfo userAppInfo) {
        // Last step of a successful login: stores the user info, the logged-in flag and the
        // encrypted credentials. It then reads back the platform info cached by loginSuccess or
        // loginFail to choose the next screen.
        try {
            hideDialogLoading();
            misaCache.putObject("USER_INFO", userAppInfo);
            misaCache.putBoolean("is_logined", true);
            misaCache.setUserNameCrypt(MISACommon.encrypt(userName));
            misaCache.setPasswordCrypt(MISACommon.encrypt(password));

            MISACommon.getPaticipant();
            String userInfoPlatform = MISACache.getInstance().getString(MISAConstant.USER_INFO_PLATFORM);
            Gson gson = new Gson();
            // Parsed from the cache entry written during login, not from the user info passed in.
            UserInfoPlatform userInfor = gson.fromJson(userInfoPlatform, UserInfoPlatform.class);
            // A first-time login opens the set-password screen on top of the current stack;
            // otherwise the main screen replaces the whole task.
            if (userInfor.isFirstTimeLogin){
                Intent intent = new Intent(requireActivity(), SettingPasswordActivity.class);
                startActivity(intent);
            }else {
                Intent intent = new Intent(requireActivity(), MainActivity.class);
                // NEW_TASK with CLEAR_TASK leaves the main screen as the only activity, so Back
                // exits the app instead of returning to this step.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " getUserInforSuccess");
        }
    }

    @Override
    public void getUserInforFail() {
        hideDialogLoading();
        MISACommon.showToastError(context, getString(R.string.err_default));

    }


    @Override
    public void getAnotherWaySuccess(AnotherWayRes anotherWay) {
        try {

            this.anotherWayRes = anotherWay;
            hideDialogLoading();
            lnAnotherWay.setVisibility(View.VISIBLE);
            lnOtp.setVisibility(View.GONE);
            ctvOther.setVisibility(View.GONE);
            ctvInfomationOtp.setText(getString(R.string.title_try_another_way));
            anotherWays.clear();
            if (anotherWay != null) {
                if (!TextUtils.isEmpty(anotherWay.getPhoneNumber())) {
                    AnotherWay itemPhone = new AnotherWay();
                    itemPhone.setOtpType(CommonEnum.OTPAnotherWayType.PhoneNumber.getValue());
                    itemPhone.setPhoneNumber(anotherWay.getPhoneNumber());
                    anotherWays.add(itemPhone);

                }
                if (!TextUtils.isEmpty(anotherWay.getEmail())) {
                    AnotherWay itemEmail = new AnotherWay();
                    itemEmail.setOtpType(CommonEnum.OTPAnotherWayType.Email.getValue());
                    itemEmail.setEmail(anotherWay.getEmail());
                    anotherWays.add(itemEmail);
                }
                if (anotherWay.isHasAuthenticatorApp()) {
                    AnotherWay itemGoogleAuth = new AnotherWay();
                    itemGoogleAuth.setOtpType(CommonEnum.OTPAnotherWayType.GoogleAuthen.getValue());
                    anotherWays.add(itemGoogleAuth);
                }
            }
            AnotherWay itemSupport = new AnotherWay();
            itemSupport.setOtpType(CommonEnum.OTPAnotherWayType.MISASupport.getValue());
            anotherWays.add(itemSupport);
            // The same list instance is set again, then the whole list is redrawn.
            adapter.setData(anotherWays);
            adapter.notifyDataSetChanged();
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getAnotherWaySuccess");
        }
    }

    @Override
    public void getAnotherWayFail() {
        try {
            lnAnotherWay.setVisibility(View.GONE);
            lnOtp.setVisibility(View.VISIBLE);
            ctvOther.setVisibility(View.VISIBLE);
            hideDialogLoading();
            MISACommon.showToastError(getContext(), getString(R.string.err_default));
        } catch (Exception ex) {
            MISACommon.handleException(ex, " getAnotherWayFail");
        }
    }


    @Override
    public void onClickItem(AnotherWay anotherWay) {
        try {
            if (MISACommon.checkNetwork()) {
                if (anotherWay.getOtpType() == CommonEnum.OTPAnotherWayType.MISASupport.getValue()) {
                    String local = MISACommon.getUserLanguage();
                    // Only the exact tag "vi-VN" opens MISA_SUPPORT_VN; any other language opens
                    // MISA_SUPPORT_EN.
                    if (local.equals("vi-VN")) {
                        MISACommon.toWebsite(getContext(), MISAConstant.MISA_SUPPORT_VN);
                    } else {
                        MISACommon.toWebsite(getContext(), MISAConstant.MISA_SUPPORT_EN);
                    }
                } else {
                    if (anotherWay.getOtpType() == CommonEnum.OTPAnotherWayType.Email
                            .getValue() || anotherWay.getOtpType() == CommonEnum.OTPAnotherWayType.PhoneNumber
                            .getValue()) {
                        lnOtp.setVisibility(View.VISIBLE);
                        ctvOther.setVisibility(View.VISIBLE);
                        lnAnotherWay.setVisibility(View.GONE);
                        String information = "";
                        if (anotherWay.getOtpType() == CommonEnum.OTPAnotherWayType.Email
                                .getValue()) {
                            anotherWayType = CommonEnum.OTPAnotherWayType.Email;
                            information = String.format(
                                    getString(R.string.sent_otp_to_email), anotherWay.getEmail());
                        } else {
                            anotherWayType = CommonEnum.OTPAnotherWayType.PhoneNumber;
                            information =
                                    String.format(getString(R.string.sent_otp_to_phone_number),
                                            anotherWay.getPhoneNumber());
                        }
                        // fromHtml lets markup in the string resource render.
                        ctvInfomationOtp.setText(Html.fromHtml(information));
//                        resend otp
                        showDiloagLoading();
                        // A resend needs a non-empty token from the last "another way" reply;
                        // without one the dialog closes and a generic error shows. Otherwise the
                        // result arrives in resendOTPSuccess or resendOTPFail.
                        if (anotherWayRes != null
                                && anotherWayRes.getAccessToken() != null
                                && !TextUtils.isEmpty(
                                anotherWayRes.getAccessToken().token)) {
                            String accessToken = anotherWayRes.getAccessToken().token;
                            ResendOTPReq resendOTPReq = new ResendOTPReq(accessToken,
                                    anotherWay.getOtpType());
                            presenter.resendOTP(resendOTPReq);
                        } else {
                            hideDialogLoading();
                            MISACommon.showToastError(getContext(),
                                    getString(R.string.err_default));
                        }
                    } else {
                        anotherWayType = CommonEnum.OTPAnotherWayType.GoogleAuthen;
                        lnOtp.setVisibility(View.VISIBLE);
                        ctvOther.setVisibility(View.VISIBLE);
                        lnAnotherWay.setVisibility(View.GONE);
                        String information = getString(R.string.send_otp_google_authen);
                        ctvInfomationOtp.setText(Html.fromHtml(information));
                    }
                }
            } else {
                MISACommon.showToastWarning(getContext(), getString(R.string.no_connect));
            }

        } catch (Exception ex) {
            MISACommon.handleException(ex, " onClickItem");
        }
    }

    @Override
    public void loginOtpSuccess(BaseResponse<LoginRes> loginOtpResponse) {

        try {
            handleLoginResponse(loginOtpResponse);
        } catch (Exception e) {
            MISACommon.handleException(e, "VerifyOtpFragment loginOtpSuccess");
        }
    }

    /**
     * A SUCCESS code goes to loginSuccess. Otherwise, a REQUIE_SELECT_COMPANY subCode goes to
     * loginFail, which opens tenant selection. Any other code gets no action here, and a null
     * response shows a generic error.
     */
    public final void handleLoginResponse(BaseResponse<LoginRes> response) {
        try {
            if (response != null) {
                if (response.code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                    loginSuccess(response.data);
                } else if (response.subCode == CommonEnum.StatusCodeApi.REQUIE_SELECT_COMPANY.getValue()) {
                    loginFail(response.subCode, response.data);
                }
            } else {
                MISACommon.showToastError(getContext(), getString(R.string.err_default));
            }

        } catch (Exception e) {
            MISACommon.handleException(e, " callbackToLogin");
        }
    }

    @Override
    public void loginOtpFail(int statusCode, BaseResponse<LoginRes>... loginOtpResponses) {
        try {

            hideDialogLoading();
            if (statusCode == CommonEnum.StatusCodeApi.OTP_NOT_INVALID.getValue()) {
                ceiOTP.focus();
                MISACommon.showKeyboard(ceiOTP.getEditText());
                ceiOTP.showWarning(true, getString(R.string.otp_invalid));
            } else if (statusCode == CommonEnum.StatusCodeApi.REQUIE_SELECT_COMPANY.getValue()
                    && loginOtpResponses != null && loginOtpResponses.length > 0) {
                hideDialogLoading();
                handleLoginResponse(loginOtpResponses[0]);
            } else {
                MISACommon.showToastError(context, getContext().getString(R.string.err_default));
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " loginOtpFail");
        }
    }

    @Override
    public void resendOTPSuccess(LoginRes loginRes) {
        hideDialogLoading();
        // The resend reply carries a new platform token; caching it means the next login request
        // sends that token.
        if (loginRes != null && loginRes.accessToken != null) {
            misaCache.putString("KEY_TOKEN_AMIS_PLATFORM", loginRes.accessToken.token);
        }
    }

    @Override
    public void resendOTPFail() {
        hideDialogLoading();
        MISACommon.showToastError(getContext(), getString(R.string.err_default));
    }

    @Override
    public void getTokenWesignSuccess(String token) {
        misaCache.putString("KEY_ACCESS_TOKEN", token);
        presenter.getUserInfor();
    }

    @Override
    public void getTokenWesignFail(String msg) {
        hideDialogLoading();
        MISACommon.showToastError(context, getString(R.string.err_default));
    }

    /**
     * Set tên người dùng
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Set mật khẩu
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Set domain
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    /**
     * Set loại otp
     */
    public void setAnotherWayType(CommonEnum.OTPAnotherWayType anotherWay) {
        anotherWayType = anotherWay;
    }

    /**
     * Hiển thị dữ liệu lên view
     */
    public void setDataOnView() {
        // Defaults to the authenticator message. For PhoneNumber or Email with a non-empty
        // userName, it puts the masked userNameOtp into the matching template instead.
        try {
            String information = getString(R.string.send_otp_google_authen);
            switch (anotherWayType) {
                case PhoneNumber:
                    if (!MISACommon.isNullOrEmpty(userName)) {
                        information = String.format(getString(R.string.sent_otp_to_phone_number), MISACommon.getMaskedPhoneNo(userNameOtp));
                    }
                    break;
                case Email:
                    if (!MISACommon.isNullOrEmpty(userName)) {
                        information = String.format(getString(R.string.sent_otp_to_email), MISACommon.getMaskedEmail(userNameOtp));
                    }
                    break;
                default:
                    break;
            }
            ctvInfomationOtp.setText(Html.fromHtml(information));
        } catch (Exception ex) {
            MISACommon.handleException(ex, "VerifyOtpFragment setDataOnView");
        }
    }

    public void setDomainInput(String domainInput) {
        this.domainInput = domainInput;
    }

    public void setUserNameOtp(String userNameOtp) {
        this.userNameOtp = userNameOtp;
    }

    public interface ICallBackVerify {
        /**
         * Hàm callback khi check đăng nhập thành công
         *
         */
        void verifyLoginSuccess(BaseResponse<LoginRes> loginResponse);
    }
}

/*
 * Runs the login screen: it checks the typed user name and password, builds the auth URL from the
 * optional domain, and passes the request to LoginPresenter, which answers through the ILoginView
 * callbacks below. A successful login caches the platform token, session and tenant data, then
 * asks the presenter for an app token; that token is saved under KEY_ACCESS_TOKEN and user info is
 * fetched. A license check on the user info decides whether the screen opens
 * SettingPasswordActivity or MainActivity. A failed login branches on the status code into
 * warnings, toasts, the OTP screen or the tenant picker, and onResume restarts at the user-info
 * step whenever KEY_ACCESS_TOKEN is already cached.
 */
package vn.com.cyretro.wesign.screen.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import unnamed.DomainFocusChangeListener;
import unnamed.LanguageMenuItemClickListener;
import unnamed.LoginEditorActionListener;
import unnamed.LoginKeyboardListener;
import unnamed.MiscUtilsKt;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.activity.BaseActivtyV2;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomEditextInputMISAID;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.model.Language;
import vn.com.cyretro.wesign.network.model.MenuItem;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisNomalReq;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.Account.Login.UserInfoPlatform;
import vn.com.cyretro.wesign.screen.license.ICallbackCheckLicense;
import vn.com.cyretro.wesign.screen.login.language.PopupMenuLanguage;
import vn.com.cyretro.wesign.screen.login.forgotpassword.ForgotPasswordWebviewActivity;
import vn.com.cyretro.wesign.screen.login.recoverpassword.RecoverPasswordActivity;
import vn.com.cyretro.wesign.screen.login.selectTenant.SelectTenantActivity;
import vn.com.cyretro.wesign.screen.login.settingpasword.SettingPasswordActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.screen.opt.VerifyOtpActivity;
import vn.com.cyretro.wesign.util.keyboard.KeyboardVisibilityEvent;

/**
 * login hệ thống
 */
public class LoginActivity extends BaseActivtyV2<LoginPresenter> implements ILoginView, View.OnClickListener {

    @BindView(R.id.ceiUserName)
    public CustomEditextInputMISAID ceiUserName;
    @BindView(R.id.ceiPass)
    public CustomEditextInputMISAID ceiPass;
    @BindView(R.id.ceiDomain)
    public CustomEditextInputMISAID ceiDomain;
    @BindView(R.id.ctvLogin)
    public CustomTexView ctvLogin;
    @BindView(R.id.ctvLanguage)
    public TextView ctvLanguage;
    @BindView(R.id.ctvRegister)
    public CustomTexView ctvRegister;
    @BindView(R.id.ctvForgotPass)
    public CustomTexView ctvForgotPass;
    @BindView(R.id.ivLogoMISA)
    public ImageView ivLogoMISA;
    @BindView(R.id.lnBottom)
    public View lnBottom;
    @BindView(R.id.tvLoginError)
    public TextView tvLoginError;
    /**
     * Starts false, so the first tap on the password icon shows the password and switches the icon
     * to ic_show_pass.
     */
    public boolean isPasswordVisible = false;

    public PopupMenuLanguage popupMenuLanguage;
    /**
     * Filled from languages by initPopupLanguage and rebuilt on each tap of ctvLanguage; onClick
     * opens the popup only when this list is non-null.
     */
    public List<MenuItem> menuItems;
    public List<Language> languages;
    /**
     * Auth base URL for the login request; dologin replaces it on every attempt, and loginFail
     * passes it on as DOMAIN_APP to the OTP and tenant screens.
     */
    public String domainUrl = PathService.BASE_URL_AMIS_PLATFORM_AUTH;

    public static String KEY_DATA_LOGIN_RES = "KEY_DATA_LOGIN_RES";

    @Override
    public void activityGettingStarted() {
        try {
            MISACommon.initLanguage(this);
            // Binding must happen before any @BindView field is used further down in this method.
            ButterKnife.bind(this);

            MISACache.getInstance().clear("DOMAIN_APP");

            //register event bus
            if (!EventBus.getDefault().isRegistered(this)) {
                // EventBus throws if the same subscriber is registered twice, so the isRegistered
                // check keeps a repeated setup from failing.
                EventBus.getDefault().register(this);
            }

            //Lấy user name được lưu trong cache
            try {
                // The cached user name is decrypted here; a decrypt failure is handled by the
                // inner catch, so the rest of the setup still runs.
                String oldUserName = MISACommon.decrypt(MISACache.getInstance().getOldUserNameCrypt());
                if (!TextUtils.isEmpty(oldUserName)) {
                    ceiUserName.setText(oldUserName);
                    ceiUserName.setBackGroundEditText(false);
                    ceiUserName.clearFocus();
                }
            } catch (Exception e) {
                try {
                    MISACommon.handleException(e, "LoginActivity");
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "LoginActivity");
                }
            }

            //set click cho 2 button password
            ceiPass.setImageRightClick(showPassClickListener);
            // editorActionListener and showPassClickListener are instance-field initializers, so
            // they already exist when this method runs, even though they are declared lower in the
            // class.
            ceiPass.getEditText().setOnEditorActionListener(editorActionListener);
            ceiPass.setPasswordInput(true);
            // The field is hidden, but dologin still reads its text on each attempt; an empty
            // value selects BASE_URL_AMIS_PLATFORM_AUTH.
            ceiDomain.setVisibility(View.GONE);
            ceiDomain.getEditText().setOnFocusChangeListener(new DomainFocusChangeListener(this));
            // set logo
            if (MISACommon.getUserLanguage().equals("vi-VN")) {
                ivLogoMISA.setImageResource(R.drawable.ic_loggo_misa);
            } else
                ivLogoMISA.setImageResource(R.drawable.ic_logo_misa_en);

            // The list must exist before initLanguage adds to it, and initPopupLanguage copies
            // from it afterwards, so these three calls must stay in this order.
            languages = new ArrayList<>();
            initLanguage();
            initPopupLanguage();
            KeyboardVisibilityEvent.setEventListener(this, new LoginKeyboardListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, " activityGettingStarted");
        }
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initLanguage() {
        try {
            // Each array entry is split on commas and needs at least three parts: part 0 is the
            // language key, part 1 is the name shown in ctvLanguage when that entry is selected,
            // and part 2 is the third constructor argument. An entry with fewer parts throws out
            // of the loop, the catch below handles it, and languages stays only partly filled.
            String[] languagesValue = getResources().getStringArray(R.array.Languages);
            String languageSelect = "";
            for (String itemValue : languagesValue) {
                String[] aL = itemValue.split(",");
                Language language = new Language(MISACommon.getServerLanguageLocale(aL[0]), aL[1], aL[2]);
                String language_select = MISACache.getInstance().getString(MISAConstant.CACHE_LANGUAGE);
                // An entry is selected when MISACommon.getLanguage of its key equals the cached
                // CACHE_LANGUAGE value; if several entries match, the last match sets the name
                // shown.
                language.setSelect(language_select.equals(MISACommon.getLanguage(aL[0])));

                if (language_select.equals(MISACommon.getLanguage(aL[0]))) {
                    languageSelect = aL[1];
                }

                languages.add(language);
            }
            // When no entry matches, ctvLanguage keeps the text it already has.
            if (!TextUtils.isEmpty(languageSelect)) {
                ctvLanguage.setText(languageSelect);
            }
        } catch (Exception ex) {
            MISACommon.handleException(ex, " initLanguage");
        }
    }

    public final void initPopupLanguage() {
        try {
            popupMenuLanguage = new PopupMenuLanguage(this);
            //adđ dữ liệu cho popup language
            menuItems = new ArrayList<>();
            // Each Language is copied into a new Language object, so flags set on the menu list do
            // not touch languages. onClick clears and rebuilds this list before showing the popup,
            // so the main effect here is to make menuItems non-null.
            for (Language item : languages) {
                Language itemMn = new Language();
                itemMn.setIcon(item.getImage());
                itemMn.setText(item.getName());
                itemMn.setSelect(item.isSelect());
                itemMn.setLocale(item.getLocale());
                itemMn.setNameEnglish(item.getNameEnglish());
                menuItems.add(itemMn);
            }
            //set click cho popup language
            popupMenuLanguage.setOnMenuItemClickListener(new LanguageMenuItemClickListener(this));
        } catch (Exception e) {
            MISACommon.handleException(e, " initPopupLanguage");
        }
    }

    /**
     * màn hình login
     */
    @Override
    public int getFormID() {
        return R.layout.activity_login;
    }

    /**
     * khởi tạo presenter
     */
    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }


    /**
     * check value login
     */
    public boolean checkValueLogin() {
        // The user name is checked before the password, and only the first empty field gets focus,
        // keyboard and a warning while the other warnings are cleared. For example, if both fields
        // are empty, only the user-name warning shows. Any exception returns false, which blocks
        // the login.
        try {
            if (MISACommon.isNullOrEmpty(ceiUserName.getText())) {
                ceiUserName.focus();
                MISACommon.showKeyboard(ceiUserName.getEditText());
                ceiUserName.showWarning(true, getString(R.string.please_enter_username));
                ceiPass.showWarning(false);
                ceiDomain.showWarning(false);
                return false;
            } else {
                ceiUserName.showWarning(false);
            }
            if (MISACommon.isNullOrEmpty(ceiPass.getText())) {
                ceiPass.focus();
                MISACommon.showKeyboard(ceiPass.getEditText());
                ceiUserName.showWarning(false);
                ceiDomain.showWarning(false);
                ceiPass.showWarning(true, getString(R.string.please_enter_pass));
                return false;
            } else {
                ceiPass.showWarning(false);
            }
            return true;
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginActivity checkValueLogin");
            return false;
        }
    }

    /**
     * đăng  nhập
     */
    public void dologin(String domainInput, String username, String pass) {
        try {
            if (!TextUtils.isEmpty(domainInput)) {
                if (domainInput.contains("https://"))
                    domainUrl = domainInput + "/APIS/AuthenAPI/";
                else domainUrl = "https://" + domainInput + "/APIS/AuthenAPI/";
            } else {
                domainUrl = PathService.BASE_URL_AMIS_PLATFORM_AUTH;
            }
            // The keyboard is hidden before the loading dialog appears.
            MISACommon.hideKeyboardInputDevice(ceiPass);
            LoginAmisNomalReq param = new LoginAmisNomalReq(username, pass);
            // The loading dialog is hidden by loginFail or by the later success steps.
            showDiloagLoading();
            presenter.loginNormal(domainUrl, param);

        } catch (Exception e) {
            MISACommon.handleException(e, "LoginActivity dologin");
        }
    }

    /**
     * init event khi click btn login
     *
     * @param view
     */
    @SuppressLint({"NonConstantResourceId", "UseCompatLoadingForDrawables"})
    @OnClick({R.id.ctvLanguage, R.id.ctvLogin, R.id.ctvForgotPass, R.id.ctvRegister})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvLanguage: {
                try {
                    // The popup opens only when both popupMenuLanguage and menuItems exist;
                    // otherwise the tap does nothing.
                    if (popupMenuLanguage != null) {
                        if (menuItems != null) {
                            menuItems.clear();
                            for (Language item : languages) {
                                Language itemMn = new Language();
                                // The icon is chosen again from the locale: any locale containing
                                // "vi" gets ic_vn and every other locale gets ic_en, which
                                // replaces the getImage icon set in initPopupLanguage.
                                if (item.getLocale().contains("vi"))
                                    itemMn.setIcon(R.drawable.ic_vn);
                                else itemMn.setIcon(R.drawable.ic_en);
                                itemMn.setText(item.getName());
                                itemMn.setSelect(item.isSelect());
                                itemMn.setLocale(item.getLocale());
                                itemMn.setNameEnglish(item.getNameEnglish());
                                menuItems.add(itemMn);
                            }
                            popupMenuLanguage.clearMenuList();
                            popupMenuLanguage.addMenuList(menuItems);
                            popupMenuLanguage.showPopupLocation(ctvLanguage);
                        }
                    }
                } catch (Exception ex) {
                    MISACommon.handleException(ex, " changeLanguage");
                }

                break;
            }
            case R.id.ctvLogin: {
                if (checkValueLogin()) {
                    // The values are trimmed here, after checkValueLogin has tested the untrimmed
                    // text.
                    dologin(ceiDomain.getText().trim(), ceiUserName.getText().trim(), ceiPass.getText().trim());
                }
            }
            break;
            case R.id.ctvForgotPass: {
                try {
                    MISACommon.hideKeyboard(this);
                    // A typed user name (e-mail or phone) resets that account's password on the
                    // web page; without one, the password is recovered by employee code.
                    Intent intent = new Intent(this, ceiUserName.getText().trim().isEmpty() ? RecoverPasswordActivity.class : ForgotPasswordWebviewActivity.class);
                    // Both target screens get the same extra, so RecoverPasswordActivity always
                    // receives an empty user name.
                    intent.putExtra("userName", ceiUserName.getText().trim());
                    startActivity(intent);
                } catch (Exception e) {
                    MISACommon.handleException(e, " forgotPassword");
                }
                break;
            }
            case R.id.ctvRegister: {
                break;
            }
            default: {
                break;
            }

        }

    }

    /**
     * call khi click vào nút hiện thị password
     */
    public View.OnClickListener showPassClickListener = new View.OnClickListener() {
        @SuppressLint("UseCompatLoadingForDrawables")
        @Override
        public void onClick(View v) {
            // The flag is flipped and the icon swapped first; isShowPass then applies the new
            // state to the field.
            if (!isPasswordVisible) {
                isPasswordVisible = true;
                ceiPass.setImageRight(getBaseContext().getResources().getDrawable(R.drawable.ic_show_pass));
            } else {
                isPasswordVisible = false;
                ceiPass.setImageRight(getBaseContext().getResources().getDrawable(R.drawable.ic_hide_pass));
            }
            ceiPass.isShowPass(isPasswordVisible);
        }
    };

    //region over implement
    @Override
    public void onBack() {
        finish();
    }
    //endregion

    //region implement
    @Override
    public void getTokenWesignFail(String message) {
        // The token request ends the flow here: the dialog is closed and a generic error is shown,
        // and the message argument is not used.
        hideDialogLoading();
        MISACommon.showToastError(context, getString(R.string.err_default));
    }

    @Override
    public void getTokenWesignSuccess(String token) {
        // KEY_ACCESS_TOKEN is also the key that onResume checks, so after it is saved, returning
        // to this screen goes straight to the user-info step.
        misaCache.putString("KEY_ACCESS_TOKEN", token);
        presenter.getUserInfor();
    }

    @Override
    public void getUserInforFail() {
        hideDialogLoading();
        MISACommon.showToastError(context, getString(R.string.err_default));
    }

    @Override
    public void getUserInforSuccess(UserAppInfo userInfo) {
        try {
            // The loading dialog stays up until one of the license callbacks runs. continuedUse
            // goes on to the next screen, while stopUsing only closes the dialog and leaves the
            // user on this screen.
            MISACommon.checkLicense(this, CommonEnum.ActionBeforeCheckLicense.LOGIN, new ICallbackCheckLicense() {
                @Override
                public void continuedUse() {
                    hideDialogLoading();
                    continueAfterLoginSuccess(userInfo);
                }

                @Override
                public void stopUsing() {
                    hideDialogLoading();
                }
            });
        } catch (Exception e) {
            MISACommon.handleException(e, " getUserInforSuccess");
        }
    }

    private void continueAfterLoginSuccess(UserAppInfo userInfo) {
        try {
            hideDialogLoading();
            // A null userInfo ends the flow silently and the user stays on this screen.
            if (userInfo != null) {
                //Lưu lại  người dùng info hiện tại
                misaCache.putObject("USER_INFO", userInfo);
                //Update trạng thái đã đăng nhập
                misaCache.putBoolean("is_logined", true);
                //Mã hóa và lưu vào cache username pass để dùng cho autologin
                misaCache.setUserNameCrypt(MISACommon.encrypt(ceiUserName.getText().trim()));
                // The credentials are read from the fields at this moment, not taken from the
                // request that was sent, and are stored encrypted next to the user name.
                misaCache.setPasswordCrypt(MISACommon.encrypt(ceiPass.getText().trim()));
                //tông hợp lại danh sach ca nhan tham gia ki
                MISACommon.getPaticipant();

                // USER_INFO_PLATFORM is the JSON that loginSuccess, or the tenant branch of
                // loginFail, wrote to the cache. On a first login SettingPasswordActivity opens on
                // top of this screen. Otherwise NEW_TASK together with CLEAR_TASK removes the
                // existing task, including this screen, before MainActivity starts.
                UserInfoPlatform platform = new Gson().fromJson(MISACache.getInstance().getString(MISAConstant.USER_INFO_PLATFORM), UserInfoPlatform.class);
                Intent intent;
                if (platform.isFirstTimeLogin) {
                    intent = new Intent(this, SettingPasswordActivity.class);
                } else {
                    intent = new Intent(this, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                }
                startActivity(intent);
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " continueAfterLoginSuccess");
        }
    }

    @Override
    public void loginFail(int statusCode, LoginRes... loginRes) {
        try {
            // The platform token is cached even on a failed login, as long as the first response
            // holds one, so the OTP and tenant screens started below can find it.
            if (loginRes != null && loginRes.length > 0 && loginRes[0] != null && loginRes[0].accessToken != null) {
                misaCache.putString("KEY_TOKEN_AMIS_PLATFORM", loginRes[0].accessToken.token);
            }
            hideDialogLoading();
            // rẽ nhánh theo thứ tự (ordinal) của mã lỗi trả về
            switch (CommonEnum.StatusCodeApi.getType(statusCode).ordinal()) {
                case 1: {
                    MISACommon.showToastError(context, getString(R.string.err_default));
                    break;
                }
                case 4: {
                    // Focus is cleared from both fields before the login_invalid warning is placed
                    // on the password field.
                    ceiPass.clearFocus();
                    ceiUserName.clearFocus();
                    ceiPass.showWarning(true);
                    ceiPass.showWarning(true, getString(R.string.login_invalid));
                    break;
                }
                case 5: {
                    MISACommon.showToastError(context, getString(R.string.email_not_active));
                    break;
                }
                case 6: {
                    MISACommon.showToastError(context, getString(R.string.phone_not_active));
                    break;
                }
                case 12: {
                    MISACommon.showToastError(context, getString(R.string.user_login_to_platform_data_is_not_allowed));
                    break;
                }
                case 11: {
                    MISACommon.showToastError(context, getString(R.string.account_without_platform_access));
                    break;
                }
                case 7: {
                    Intent intent = new Intent(this, VerifyOtpActivity.class);
                    intent.putExtra("DOMAIN_APP", domainUrl);
                    // typeOtp comes from the first true flag, checked in this order: app
                    // authenticator, then email, then phone number. If none is true, no typeOtp
                    // extra is sent.
                    if (loginRes[0].useAppAuthenticator)
                        intent.putExtra("typeOtp", CommonEnum.OTPAnotherWayType.GoogleAuthen.getValue());
                    else if (loginRes[0].useEmail)
                        intent.putExtra("typeOtp", CommonEnum.OTPAnotherWayType.Email.getValue());
                    else if (loginRes[0].usePhoneNumber)
                        intent.putExtra("typeOtp", CommonEnum.OTPAnotherWayType.PhoneNumber.getValue());
                    intent.putExtra("USER_NAME_OTP", loginRes[0].userName);
                    intent.putExtra("DOMAIN_INPUT", ceiDomain.getText().trim());
                    intent.putExtra("userName", ceiUserName.getText().trim());
                    intent.putExtra("PASSWORD", ceiPass.getText().trim());
                    startActivity(intent);
                    break;
                }
                case 8: {
                    if (loginRes != null && loginRes.length > 0) {
                        Intent intent = new Intent(this, SelectTenantActivity.class);
                        // The first response is passed as JSON, together with the typed domain,
                        // user name and password. The tenant list and platform info are written to
                        // the cache right after startActivity; they are written before the new
                        // activity is created, because its creation runs later on the same main
                        // thread.
                        intent.putExtra(MISAConstant.LOGIN_RESPONSE, new Gson().toJson(loginRes[0]));
                        intent.putExtra("DOMAIN_APP", domainUrl);
                        intent.putExtra("userName", ceiUserName.getText().trim());
                        intent.putExtra("PASSWORD", ceiPass.getText().trim());
                        intent.putExtra("DOMAIN_INPUT", ceiDomain.getText().trim());
                        startActivity(intent);
                        MISACache.getInstance().putString(MISAConstant.LIST_TENANT, new Gson().toJson(loginRes[0].ListTenant));
                        MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginRes[0].userInfoPlatform));
                    } else {
                        MISACommon.showToastError(this, getString(R.string.err_default));
                    }
                    break;
                }
                default: {
                    MISACommon.showToastError(context, context.getResources().getString(R.string.err_default));
                    break;
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginActivity loginFail");
        }
    }

    @Override
    public void loginSuccess(LoginRes res) {
        try {
            if (res != null) {
                // The platform token is saved only when it is present and non-empty, so an empty
                // token never replaces a cached one.
                if (res.accessToken != null) {
                    if (!MISACommon.isNullOrEmpty(res.accessToken.token)) {
                        misaCache.putString("KEY_TOKEN_AMIS_PLATFORM", res.accessToken.token);
                    }
                }
                MISACache.getInstance().putString(MISAConstant.LOGIN_RESPONSE, new Gson().toJson(res));
                MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(res.userInfoPlatform));
                try {
                    TextUtils.isEmpty(domainUrl);
                } catch (Exception ex) {
                    MISACommon.handleException(ex, "LoginActivity cacheDomain");
                }
                // The tenant ID is saved only when the list has exactly one entry. For example,
                // with three tenants the list is cached and KEY_TENANT_ID is left unchanged. An
                // empty or missing list uses userInfoPlatform.tenantID and stores an empty
                // LIST_TENANT.
                if (res.ListTenant != null && res.ListTenant.size() > 0) {
                    if (res.ListTenant.size() == 1) {
                        MISACache.getInstance().putString("KEY_TENANT_ID", res.ListTenant.get(0).getTenantID());
                    }
                    MISACache.getInstance().putString(MISAConstant.LIST_TENANT, new Gson().toJson(res.ListTenant));
                } else {
                    if (res.userInfoPlatform != null) {

                        MISACache.getInstance().putString("KEY_TENANT_ID", res.userInfoPlatform.tenantID);
                        MISACache.getInstance().putString(MISAConstant.LIST_TENANT, "");
                    }
                }
                // Without a session ID the error is shown here, and the block below then skips
                // every step, so the flow stops.
                if (res.userInfoPlatform == null || MISACommon.isNullOrEmpty(res.userInfoPlatform.sessionID)) {
                    hideDialogLoading();
                    MISACommon.showToastError(context, getString(R.string.err_default));
                }
                if (res.userInfoPlatform != null) {
                    if (!MISACommon.isNullOrEmpty(res.userInfoPlatform.sessionID)) {
                        String sessionID = res.userInfoPlatform.sessionID;
                        misaCache.putString("KEY_SESSION_ID", res.userInfoPlatform.sessionID);
                        // The app-token step runs only if the applications list contains the exact
                        // string checked here; any other list ends the flow with a warning toast.
                        if (res.userInfoPlatform.applications.contains("WeSign")) {
                            String misaIDToken = res.userInfoPlatform.MISAIDToken;
                            if (misaIDToken != null) {
                                misaCache.putString("KEY_MISAID_TOKEN", misaIDToken);
                            }
                            showDiloagLoading();
                            // The result arrives in getTokenWesignSuccess or getTokenWesignFail,
                            // which continue or end the chain.
                            presenter.getTokenWesign();
                        } else {
                            hideDialogLoading();
                            MISACommon.showToastWarning(context, getString(R.string.you_are_not_authorized_to_access_this_application));
                        }
                    }
                }
            }
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginActivity loginSuccess");
        }
    }

    @Override
    public void onAccountHasBeenLocked() {
        hideDialogLoading();
        // Unlike the toast errors, this message stays in tvLoginError on the screen.
        tvLoginError.setVisibility(View.VISIBLE);
        tvLoginError.setText(getString(R.string.login_account_locked));
    }

    @Override
    public void onAccountNotExist() {
        hideDialogLoading();
        MISACommon.showToastError(context, getString(R.string.login_invalid));
    }

    @Override
    public void onPasswordIncorrect(int attemptCount) {
        hideDialogLoading();
        tvLoginError.setVisibility(View.VISIBLE);
        // attemptCount is passed through MiscUtilsKt.concatInt with "0", and the result fills the
        // login_attempts_left format string.
        tvLoginError.setText(getString(R.string.login_attempts_left, MiscUtilsKt.concatInt("0", attemptCount)));
    }
    //endRegion

    @Override
    public void onResume() {
        try {
            // The language is applied again on every resume, so a choice made in the popup takes
            // effect when the screen comes back.
            MISACommon.localizeLanguage(this, MISACommon.getUserLanguage());
            // A cached app token skips the login form and starts again at the user-info step, with
            // the loading dialog shown until that request reports back.
            if (!MISACommon.isNullOrEmpty(MISACache.getInstance().getString("KEY_ACCESS_TOKEN"))) {
                showDiloagLoading();
                presenter.getUserInfor();
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " onResume");
        }
        // super.onResume runs after the try block, so it still runs when the code above throws.
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            // The keyboard is hidden only for the field that has focus.
            if (ceiUserName.isFocused())
                MISACommon.hideSoftKeyboard(this, ceiUserName);
            if (ceiPass.isFocused())
                MISACommon.hideSoftKeyboard(this, ceiPass);
        } catch (Exception e) {
            MISACommon.handleException(e, "LoginActivity onPause");
        }
    }

    /**
     * The listener is created with this activity when the activity object is built, and
     * activityGettingStarted attaches it to the password field.
     */
    public final TextView.OnEditorActionListener editorActionListener = new LoginEditorActionListener(this);
}

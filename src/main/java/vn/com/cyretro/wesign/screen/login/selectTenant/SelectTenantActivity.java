/*
 * Lets a user who belongs to several tenants pick one and then completes sign-in for it. The login
 * response, domain, user name and password arrive as intent extras, and the tenant list from the
 * response is handed to the list base class. Tapping a row marks it as the single selected tenant
 * and reveals the Next button, which sends the chosen tenant ID with the cached platform token to
 * loginWithTenant. On success the activity caches token, session, tenant and user data, requests
 * an app token and then user info, and finally opens the password-setup screen on first login or
 * the main screen in a fresh task. Each failure hides the loading dialog and shows an error toast.
 */
package vn.com.cyretro.wesign.screen.login.selectTenant;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;

import unnamed.SelectTenantCloseListener;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.base.IBaseItem;
import vn.com.cyretro.wesign.base.activity.BaseListActivity;
import vn.com.cyretro.wesign.base.baseAdapter.BaseRecyclerViewAdapter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.customview.CustomTexView;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.Tenant;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.Account.Login.UserInfoPlatform;
import vn.com.cyretro.wesign.screen.login.ILoginView;
import vn.com.cyretro.wesign.screen.login.LoginPresenter;
import vn.com.cyretro.wesign.screen.login.settingpasword.SettingPasswordActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.widget.ToolbarCustom;

/**
 * Acts as the ILoginView for the LoginPresenter it creates, so the login stages report back
 * through the callback methods below.
 */
public class SelectTenantActivity extends BaseListActivity<IBaseItem, LoginPresenter> implements ILoginView {
    @BindView(R.id.toolbarCustom)
    public ToolbarCustom toolbarCustom;
    @BindView(R.id.ctvNext)
    public CustomTexView ctvNext;
    /**
     * Null until the first row tap; the Next click and the multi-tenant branch of loginSuccess
     * both call getTenantID on it.
     */
    public Tenant selectedTenant;
    /**
     * Filled once from the intent in activityGettingStarted and handed to the list by
     * excuteLoadData.
     */
    public ArrayList<IBaseItem> tenantList = new ArrayList<>();
    public String domain;
    public String userName;
    /**
     * User name and password are kept only so they can be encrypted into the cache after the final
     * step succeeds.
     */
    public String password;

    @Override
    public void activityGettingStarted() {
        try {
            ButterKnife.bind(this);

            // Without the LOGIN_RESPONSE extra the tenant list stays empty and none of the other
            // extras are read.
            if (getIntent() != null && (!MISACommon.isNullOrEmpty(getIntent().getStringExtra(MISAConstant.LOGIN_RESPONSE)))) {
                LoginRes loginRes = new Gson().fromJson(getIntent().getStringExtra(MISAConstant.LOGIN_RESPONSE), LoginRes.class);
                domain = getIntent().getStringExtra("DOMAIN_APP");
                String domainInput = getIntent().getStringExtra("DOMAIN_INPUT");
                userName = getIntent().getStringExtra("userName");
                password = getIntent().getStringExtra("PASSWORD");
                if (loginRes != null) {
                    tenantList.addAll(loginRes.ListTenant);
                }
            }
            toolbarCustom.setOnClickLeftImage(new SelectTenantCloseListener(SelectTenantActivity.this));

            // Hidden until a tenant is chosen; showFormDetail makes it visible, so the Next click
            // only runs once selectedTenant is set.
            ctvNext.setVisibility(View.GONE);
            ctvNext.setOnClickListener(loginClickListener);
        } catch (JsonSyntaxException e) {
            MISACommon.handleException(e, "SelectTenantActivity activityGettingStarted");
        }
    }

    @Override
    public void excuteLoadData() {
        // An empty list skips afterLoadedDataSuccess entirely, so nothing is passed to the
        // adapter.
        if (tenantList != null && tenantList.size() > 0) {
            afterLoadedDataSuccess(tenantList);
        }
    }

    @Override
    public LoginPresenter getPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public BaseRecyclerViewAdapter<IBaseItem> getAdapter() {
        return new NameTitleAdapter(SelectTenantActivity.this);
    }

    @Override
    public int getFormID() {
        return R.layout.activity_select_tenant;
    }

    @Override
    public void showFormDetail(IBaseItem item, int index) {
        try {
            Tenant tenant = (Tenant) item;
            // Example with rows A and B: the first tap on A takes the else branch and marks A; a
            // tap on B clears every flag, marks B and shows Next; a second tap on B matches the
            // current ID and only refreshes.
            if (selectedTenant != null) {
                if (!tenant.getTenantID().equals(selectedTenant.getTenantID())) {
                    List<IBaseItem> list = adapter.getData();
                    // Clearing every item rather than only the previous selection keeps at most
                    // one flag set.
                    for (IBaseItem tenantItem : list) {
                        Tenant tenantLoop = (Tenant) tenantItem;
                        tenantLoop.setSelect(false);
                    }
                    selectedTenant = tenant;
                    selectedTenant.setSelect(true);
                    ctvNext.setVisibility(View.VISIBLE);
                }
            } else {
                selectedTenant = tenant;
                selectedTenant.setSelect(true);
                ctvNext.setVisibility(View.VISIBLE);
            }
            // Refreshes all rows so NameTitleAdapter redraws the check marks from the updated
            // flags.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            MISACommon.handleException(e, "SelectTenantActivity showFormDetail");
        }
    }

    @Override
    public void loginFail(int statusCode, LoginRes... loginRes) {
        try {
            // A failed attempt can still carry a platform token; caching it means a later Next tap
            // sends the newest token.
            if (loginRes != null && loginRes.length > 0 && loginRes[0] != null && loginRes[0].accessToken != null) {
                MISACache.getInstance().putString("KEY_TOKEN_AMIS_PLATFORM", loginRes[0].accessToken.token);
            }

            hideDialogLoading();
            // Maps the numeric status code to an enum case; the email, phone and two
            // platform-access cases get their own messages and every other case shows err_default.
            switch (CommonEnum.StatusCodeApi.getType(statusCode)) {
                case ACCOUNT_NOT_EXIST:
                    MISACommon.showToastError(this, getResources().getString(R.string.err_default));
                    break;
                case PASSWORD_INCORRECT:
                    MISACommon.showToastError(this, getResources().getString(R.string.err_default));
                    break;
                case EMAIL_NOT_ACTIVE:
                    MISACommon.showToastError(SelectTenantActivity.this, getString(R.string.email_not_active));
                    break;
                case PHONE_NOT_ACTIVE:
                    MISACommon.showToastError(SelectTenantActivity.this, getString(R.string.phone_not_active));
                    break;
                case LOGIN_FAILED:
                case THE_ACCOUNT_HAS_LOGGED_IN_MULTIPLE_TIMES_WITH_ERRORS:
                    MISACommon.showToastError(SelectTenantActivity.this, getString(R.string.err_default));
                    break;
                case ACCOUNT_WITHOUT_PLATFORM_ACCESS:
                    MISACommon.showToastError(SelectTenantActivity.this, getString(R.string.account_without_platform_access));
                    break;
                case USER_LOGIN_TO_PLATFORM_DATA_IS_NOT_ALLOWED:
                    MISACommon.showToastError(SelectTenantActivity.this, getString(R.string.user_login_to_platform_data_is_not_allowed));
                    break;
                default:
                    MISACommon.showToastError(SelectTenantActivity.this, getResources().getString(R.string.err_default));
                    break;
            }
        } catch (Exception e) {
            MISACommon.handleException(e, " loginFail");
        }
    }

    @Override
    public void loginSuccess(LoginRes loginRes) {
        if (loginRes != null) {
            try {
                // A non-empty session ID is the success test; without it the response is treated
                // as a failure even though this success callback ran.
                if (loginRes.userInfoPlatform != null && (!MISACommon.isNullOrEmpty(loginRes.userInfoPlatform.sessionID))) {
                    if (loginRes.accessToken != null && (!MISACommon.isNullOrEmpty(loginRes.accessToken.token))) {
                        MISACache.getInstance().putString("KEY_TOKEN_AMIS_PLATFORM", loginRes.accessToken.token);
                    }
                    // The full response and its user info are cached as JSON; getUserInforSuccess
                    // later reads USER_INFO_PLATFORM back to choose the next screen.
                    MISACache.getInstance().putString(MISAConstant.LOGIN_RESPONSE, new Gson().toJson(loginRes));
                    MISACache.getInstance().putString(MISAConstant.USER_INFO_PLATFORM, new Gson().toJson(loginRes.userInfoPlatform));

                    try {
                        TextUtils.isEmpty(domain);
                    } catch (Exception e) {
                        MISACommon.handleException(e, "LoginActivity cacheDomain");
                    }
                    // cho trường hợp đăng nhập ở Trang chọn Tenant
                    if (loginRes.ListTenant != null && loginRes.ListTenant.size() > 0) {
                        if (loginRes.ListTenant.size() == 1) {
                            // nếu chỉ có 1 Tenant thì lưu vào cache luôn
                            MISACache.getInstance().putString("KEY_TENANT_ID", loginRes.ListTenant.get(0).getTenantID());
                        } else {
                            // lưu vào cache là cái mà user chọn
                            MISACache.getInstance().putString("KEY_TENANT_ID", selectedTenant.getTenantID());
                        }
                    } else {
                        // When the response has no tenant list, the tenant ID comes from the user
                        // info instead; this check always passes here because the outer branch
                        // already requires userInfoPlatform.
                        if (loginRes.userInfoPlatform != null) {
                            MISACache.getInstance().putString("KEY_TENANT_ID", loginRes.userInfoPlatform.tenantID);
                        }
                    }
                    // done 1 số trường để lưu
                    MISACache.getInstance().putString("KEY_SESSION_ID", loginRes.userInfoPlatform.sessionID);
                    MISACache.getInstance().putString("KEY_MISAID_TOKEN", loginRes.userInfoPlatform.MISAIDToken);
                    // Sign-in continues to the token request only when the application list
                    // contains this literal; otherwise the dialog closes and the user stays here
                    // with a warning.
                    if (loginRes.userInfoPlatform.applications.contains("WeSign")) {
                        showDiloagLoading();
                        // The chain continues in getTokenWesignSuccess or getTokenWesignFail, and
                        // the loading dialog stays up until one of the later callbacks hides it.
                        presenter.getTokenWesign();
                    } else {
                        hideDialogLoading();
                        MISACommon.showToastWarning(SelectTenantActivity.this, getString(R.string.you_are_not_authorized_to_access_this_application));
                    }
                } else {
                    hideDialogLoading();
                    MISACommon.showToastError(SelectTenantActivity.this, getString(R.string.err_default));
                }
            } catch (Exception e) {
                MISACommon.handleException(e, " loginSuccess");
            }
        }
    }

    @Override
    public void getTokenWesignSuccess(String token) {
        // The token is cached before user info is requested, so that request runs after it is
        // stored.
        MISACache.getInstance().putString("KEY_ACCESS_TOKEN", token);
        presenter.getUserInfor();
    }

    @Override
    public void getTokenWesignFail(String error) {
        hideDialogLoading();
        MISACommon.showToastError(SelectTenantActivity.this, getString(R.string.err_default));
    }

    @Override
    public void getUserInforSuccess(UserAppInfo userAppInfo) {
        try {
            hideDialogLoading();
            MISACache.getInstance().putObject("USER_INFO", userAppInfo);
            MISACache.getInstance().putBoolean("is_logined", true);
            // User name and password from the intent extras are encrypted with MISACommon.encrypt
            // before they are cached.
            MISACache.getInstance().setUserNameCrypt(MISACommon.encrypt(userName));
            MISACache.getInstance().setPasswordCrypt(MISACommon.encrypt(password));
            MISACommon.getPaticipant();
            Intent intent;
            String userInforPlatform = MISACache.getInstance().getString(MISAConstant.USER_INFO_PLATFORM);
            Gson gson = new Gson();
            // Reads back the user info cached in loginSuccess; isFirstTimeLogin routes the user to
            // set a password first.
            UserInfoPlatform userInforPlatformObj = gson.fromJson(userInforPlatform, UserInfoPlatform.class);
            if (userInforPlatformObj.isFirstTimeLogin) {
                intent = new Intent(SelectTenantActivity.this, SettingPasswordActivity.class);
            } else {
                intent = new Intent(SelectTenantActivity.this, MainActivity.class);
                // NEW_TASK with CLEAR_TASK removes this and earlier login screens from the back
                // stack, so Back cannot return to them; the password-setup path keeps them.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }
            startActivity(intent);
        } catch (Exception e) {
            MISACommon.handleException(e, " getUserInforSuccess");
        }
    }

    @Override
    public void getUserInforFail() {
        hideDialogLoading();
        MISACommon.showToastError(SelectTenantActivity.this, getString(R.string.err_default));
    }

    /**
     * sự kiện click login sau khi chọn tenant
     */
    public View.OnClickListener loginClickListener = new View.OnClickListener() {
        // Reads the platform token from the cache at click time, so the token last stored by
        // loginFail or loginSuccess is the one sent.
        @Override
        public void onClick(View view) {
            //nếu chọn rồi gọi lên để hàm login và nhận về kết quả
            LoginAmisWithTenantReq loginAmisWithTenantReq = new LoginAmisWithTenantReq(selectedTenant.getTenantID(),
                    MISACache.getInstance().getString("KEY_TOKEN_AMIS_PLATFORM"));
            showDiloagLoading();
            presenter.loginWithTenant(domain, loginAmisWithTenantReq);
        }
    };

    /**
     * These three callbacks take no action on this screen.
     */
    @Override
    public void onPasswordIncorrect(int statusCode) {
    }

    @Override
    public void onAccountNotExist() {
    }

    @Override
    public void onAccountHasBeenLocked() {
    }
}

/*
 * Runs the login screen's network calls and reports each outcome to ILoginView through matching
 * success or fail methods. Each method builds a fresh APIService through ApiClientServiceWrapper,
 * enqueues one asynchronous Retrofit call, and maps the HTTP status, the body and the server's own
 * codes to a view method. The view field is set in the constructor and read from every callback,
 * so the view must stay usable until the responses arrive. Exceptions thrown while a call is being
 * set up are logged through MISACommon.handleException and also reported to the view as failures.
 */
package vn.com.cyretro.wesign.screen.login;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisNomalReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginAmisWesignRes;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.BaseResponse;

public class LoginPresenter extends BasePresenter<ILoginView> implements ILoginPresenter {

    public LoginPresenter(ILoginView iView) {
        super(iView);
        // The callbacks below read this field.
        view = iView;
    }

    @Override
    public void getTokenWesign() {
        try {
            // Token and user-info calls use the fixed auth base URL, while both login calls take
            // their path from the caller.
            APIService apiService = ApiClientServiceWrapper
                    .newInstance(PathService.BASE_URL_AMIS_AMISWESIGN_AUTH)
                    .createService(APIService.class);
            apiService.getToken().enqueue(new Callback<LoginAmisWesignRes>() {
                @Override
                public void onResponse(Call<LoginAmisWesignRes> call, Response<LoginAmisWesignRes> response) {
                    // Only HTTP 200 with a parsed body counts as success; any other status, or a
                    // 200 with a null body, reports "-1", the same code onFailure uses for
                    // transport errors.
                    if (response.code() == 200 && response.body() != null) {
                        view.getTokenWesignSuccess(response.body().getAccessToken());
                    } else {
                        view.getTokenWesignFail("-1");
                    }
                }

                @Override
                public void onFailure(Call<LoginAmisWesignRes> call, Throwable t) {
                    view.getTokenWesignFail("-1");
                }
            });
        } catch (Exception e) {
            view.getTokenWesignFail("-1");
            MISACommon.handleException(e, "LoginPresenter getTokenWesign");
        }
    }

    @Override
    public void getUserInfor() {
        try {
            APIService apiService = ApiClientServiceWrapper
                    .newInstance(PathService.BASE_URL_AMIS_AMISWESIGN_AUTH)
                    .createService(APIService.class);
            apiService.getUserInfor().enqueue(new Callback<UserAppInfo>() {
                @Override
                public void onResponse(Call<UserAppInfo> call, Response<UserAppInfo> response) {
                    if (response.code() == 200 && response.body() != null) {
                        view.getUserInforSuccess(response.body());
                    } else {
                        view.getUserInforFail();
                    }
                }

                @Override
                public void onFailure(Call<UserAppInfo> call, Throwable t) {
                    view.getUserInforFail();
                }
            });
        } catch (Exception e) {
            // A setup exception also notifies the view, so it is never left waiting.
            view.getUserInforFail();
            MISACommon.handleException(e, "LoginPresenter getUserInfor");
        }
    }

    @Override
    public void loginNormal(String servicePath, LoginAmisNomalReq loginAmisNomalReq) {
        try {
            // The first argument is empty and servicePath is the only path passed, so the caller
            // chooses where the login request goes.
            APIService apiService = ApiClientServiceWrapper
                    .newInstance("", new String[]{servicePath})
                    .createService(APIService.class);
            apiService.login(loginAmisNomalReq).enqueue(new Callback<BaseResponse<LoginRes>>() {
                @Override
                public void onResponse(Call<BaseResponse<LoginRes>> call, Response<BaseResponse<LoginRes>> response) {
                    // Checks run in two levels, HTTP status first and then the body's code: 200
                    // with SUCCESS gives loginSuccess(data), 200 with ERROR_COMMON branches on
                    // subCode, and a 500 gives loginFail(ERROR_DEFAULT).
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                            view.loginSuccess(response.body().data);
                        } else if (response.body().code == CommonEnum.StatusCodeApi.ERROR_COMMON.getValue()) {
                            // subCode 17 reads data.countFail, so the body's data must be present
                            // for that case; subCodes 1 and 22 have their own view methods, and
                            // any other subCode goes to loginFail together with the data.
                            switch (response.body().subCode) {
                                case 17:
                                    view.onPasswordIncorrect(response.body().data.countFail);
                                    break;
                                case 1:
                                    view.onAccountNotExist();
                                    break;
                                case 22:
                                    view.onAccountHasBeenLocked();
                                    break;
                                default:
                                    view.loginFail(response.body().subCode, response.body().data);
                                    break;
                            }
                        } else {
                            // Codes other than SUCCESS and ERROR_COMMON pass the server's code
                            // unchanged to the one-argument loginFail.
                            view.loginFail(response.body().code);
                        }
                    } else {
                        view.loginFail(CommonEnum.StatusCodeApi.ERROR_DEFAULT.getValue());
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<LoginRes>> call, Throwable t) {
                    // Network or conversion failures never reach the body checks and always map to
                    // ERROR_DEFAULT.
                    view.loginFail(CommonEnum.StatusCodeApi.ERROR_DEFAULT.getValue());
                }
            });
        } catch (Exception e) {
            view.loginFail(CommonEnum.StatusCodeApi.ERROR_DEFAULT.getValue());
            MISACommon.handleException(e, "LoginPresenter loginAmisPlatform");
        }
    }

    @Override
    public void loginWithTenant(String servicePath, LoginAmisWithTenantReq loginAmisWithTenantReq) {
        try {
            APIService apiService = ApiClientServiceWrapper
                    .newInstance("", new String[]{servicePath})
                    .createService(APIService.class);
            apiService.loginWithTenant(loginAmisWithTenantReq).enqueue(new Callback<BaseResponse<LoginRes>>() {
                @Override
                public void onResponse(Call<BaseResponse<LoginRes>> call, Response<BaseResponse<LoginRes>> response) {
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                            view.loginSuccess(response.body().data);
                        } else if (response.body().code == CommonEnum.StatusCodeApi.ERROR_COMMON.getValue()) {
                            // Unlike loginNormal, a tenant login does not split ERROR_COMMON by
                            // subCode; every subCode, 17 included, goes to loginFail with the
                            // data.
                            view.loginFail(response.body().subCode, response.body().data);
                        } else {
                            view.loginFail(response.body().code);
                        }
                    } else {
                        view.loginFail(CommonEnum.StatusCodeApi.ERROR_DEFAULT.getValue());
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<LoginRes>> call, Throwable t) {
                    view.loginFail(CommonEnum.StatusCodeApi.ERROR_DEFAULT.getValue());
                }
            });
        } catch (Exception e) {
            view.loginFail(CommonEnum.StatusCodeApi.ERROR_DEFAULT.getValue());
            MISACommon.handleException(e, "LoginPresenter loginAmisWithTenant");
        }
    }

}

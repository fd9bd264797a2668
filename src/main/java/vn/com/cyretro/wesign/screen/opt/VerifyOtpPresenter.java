/*
 * Drives the OTP verification screen by sending sign-in, OTP, resend and alternate-channel
 * requests over Retrofit and turning each outcome into a success or failure callback on the
 * IVerifyOtpView. Every request is enqueued, so results arrive later through callbacks rather than
 * as return values. Token and user-info requests go to one fixed base URL. OTP login, resend and
 * the alternate-channel request use the mutable domain field. The normal and tenant logins use a
 * domain passed in by the caller. Each direct Retrofit callback maps a transport failure, a
 * non-200 status or a null body to the view's failure method.
 */
package vn.com.cyretro.wesign.screen.opt;

import android.text.TextUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.base.BasePresenter;
import vn.com.cyretro.wesign.common.CommonEnum;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.param.Account.Login.AnotherWayReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisNomalReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithOtpReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;
import vn.com.cyretro.wesign.network.param.Account.Login.ResendOTPReq;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.AnotherWayRes;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginAmisWesignRes;
import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;
import vn.com.cyretro.wesign.network.response.BaseResponse;

public class VerifyOtpPresenter extends BasePresenter<IVerifyOtpView> implements IVerifyOtpPresenter {
    /**
     * Host for OTP login, resend and the alternate-channel request. It starts at a fixed auth base
     * URL and is replaced through setDomain, so setDomain must run before those calls for them to
     * reach another host. The login methods that take a domain argument ignore this field.
     */
    public String domain = PathService.BASE_URL_AMIS_PLATFORM_AUTH;

    public VerifyOtpPresenter(IVerifyOtpView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void getTokenWesign() {
        try {
            // Built against the fixed token base URL with the single-argument newInstance, so
            // setDomain has no effect here. On HTTP 200 with a body, only the access token is
            // passed on. Any other status or a null body yields the failure code string "-1".
            ApiClientServiceWrapper.newInstance(PathService.BASE_URL_AMIS_AMISWESIGN_AUTH).createService(APIService.class).getToken().enqueue(new Callback<LoginAmisWesignRes>() {
                @Override
                public void onResponse(Call<LoginAmisWesignRes> call, Response<LoginAmisWesignRes> response) {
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
            // Building or enqueuing the call threw, so the view still gets the same "-1" failure
            // before the exception is logged.
            view.getTokenWesignFail("-1");
            MISACommon.handleException(e, "LoginPresenter getTokenWesign");
        }
    }

    @Override
    public void getUserInfor() {
        try {
            // Uses the same fixed base URL as the token request. The whole body object reaches the
            // view, and failures carry no detail.
            ApiClientServiceWrapper.newInstance(PathService.BASE_URL_AMIS_AMISWESIGN_AUTH).createService(APIService.class).getUserInfor().enqueue(new Callback<UserAppInfo>() {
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
            // A failure while building the call also notifies the view.
            view.getUserInforFail();
            MISACommon.handleException(e, "LoginPresenter getUserInfor");
        }
    }

    @Override
    public void loginAmisWithOtp(LoginAmisWithOtpReq req) {
        // Uses the domain field, so whatever setDomain last set decides the host.
        Call<BaseResponse<LoginRes>> call = ApiClientServiceWrapper.newInstance("", domain).createService(APIService.class).loginWithOtp(req);
        // Result handling goes through HandlerCallServiceWrapper, which reports either through
        // Success with an untyped object that is cast back here, or through Error.
        new HandlerCallServiceWrapper<BaseResponse<LoginRes>>().handlerCallApi(call, new HandlerCallServiceWrapper.ICallbackError() {
            @Override
            public void Success(Object obj) {
                BaseResponse<LoginRes> response = (BaseResponse<LoginRes>) obj;
                if (response != null) {
                    // Body codes are read as literals here. Code 0 is success, and the whole
                    // response goes to the view. Code 99 passes the subCode plus the response,
                    // giving loginOtpFail(subCode, response). Any other code, such as 5, is passed
                    // on alone as loginOtpFail(5).
                    if (response.code == 0) {
                        view.loginOtpSuccess(response);
                    } else {
                        if (response.code == 99) {
                            view.loginOtpFail(response.subCode, response);
                        } else {
                            view.loginOtpFail(response.code);
                        }
                    }
                } else {
                    // A null result reported through Success falls back to the default error code.
                    view.loginOtpFail(CommonEnum.StatusCodeApi.ERROR_DEFAULT.getValue());
                }
            }

            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo result) {
                // The server's error info is discarded, and the view only sees the default error
                // code.
                view.loginOtpFail(CommonEnum.StatusCodeApi.ERROR_DEFAULT.getValue());
            }
        });

    }


    /**
     * The domain parameter shadows the field, so this request goes to the caller's host regardless
     * of setDomain.
     */
    @Override
    public void loginNormal(String domain, LoginAmisNomalReq req) {
        try {
            ApiClientServiceWrapper.newInstance("", domain).createService(APIService.class).login(req).enqueue(new Callback<BaseResponse<LoginRes>>() {
                @Override
                public void onResponse(Call<BaseResponse<LoginRes>> call, Response<BaseResponse<LoginRes>> response) {
                    // Status is checked in two layers: the HTTP status must be 200 with a body,
                    // and then the body code decides. SUCCESS hands data to loginSuccess,
                    // ERROR_COMMON calls loginFail with subCode and data, and any other body code
                    // is passed alone. For example, HTTP 200 with body code ERROR_COMMON gives
                    // loginFail(subCode, data), while HTTP 500 gives loginFail(ERROR_DEFAULT).
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                            view.loginSuccess(response.body().data);
                        } else {
                            if (response.body().code == CommonEnum.StatusCodeApi.ERROR_COMMON.getValue()) {
                                view.loginFail(response.body().subCode, response.body().data);
                            } else {
                                view.loginFail(response.body().code);
                            }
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
            MISACommon.handleException(e, "LoginPresenter loginAmisPlatform");
        }
    }

    /**
     * Applies the same decision chain as loginNormal to the tenant login request, again sent to
     * the host given as an argument.
     */
    @Override
    public void loginWithTenant(String domain, LoginAmisWithTenantReq req) {
        try {
            ApiClientServiceWrapper.newInstance("", domain).createService(APIService.class).loginWithTenant(req).enqueue(new Callback<BaseResponse<LoginRes>>() {
                @Override
                public void onResponse(Call<BaseResponse<LoginRes>> call, Response<BaseResponse<LoginRes>> response) {
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().code == CommonEnum.StatusCodeApi.SUCCESS.getValue()) {
                            view.loginSuccess(response.body().data);
                        } else {
                            if (response.body().code == CommonEnum.StatusCodeApi.ERROR_COMMON.getValue()) {
                                view.loginFail(response.body().subCode, response.body().data);
                            } else {
                                view.loginFail(response.body().code);
                            }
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

    @Override
    public void resendOTP(ResendOTPReq req) {
        try {
            ApiClientServiceWrapper.newInstance("", domain).createService(APIService.class).resendOTP(req).enqueue(new Callback<BaseResponse<LoginRes>>() {
                @Override
                public void onResponse(Call<BaseResponse<LoginRes>> call, Response<BaseResponse<LoginRes>> response) {
                    // Only the HTTP status and body presence are checked, not the body code, so a
                    // 200 response carrying any body code reaches resendOTPSuccess with its data.
                    if (response.code() == 200 && response.body() != null) {
                        view.resendOTPSuccess(response.body().data);
                    } else {
                        view.resendOTPFail();
                    }
                }

                @Override
                public void onFailure(Call<BaseResponse<LoginRes>> call, Throwable t) {
                    view.resendOTPFail();
                }
            });
        } catch (Exception e) {
            view.resendOTPFail();
            MISACommon.handleException(e, " resendOTP");
        }
    }


    /**
     * Changes the host for later OTP login, resend and alternate-channel requests only. Requests
     * already enqueued keep the host string they were built with.
     */
    public void setDomain(String domain) {
        this.domain = domain;
    }

    @Override
    public void tryAnotherWay(String email) {
        try {
            // TextUtils.isEmpty is true for null or empty text. In that case no request is sent
            // and the view gets neither the success nor the failure callback.
            if (!TextUtils.isEmpty(email)) {
                ApiClientServiceWrapper.newInstance("", domain).createService(APIService.class).loginWithOTPAnotherWay(new AnotherWayReq(email)).enqueue(new Callback<BaseResponse<AnotherWayRes>>() {
                    @Override
                    public void onResponse(Call<BaseResponse<AnotherWayRes>> call, Response<BaseResponse<AnotherWayRes>> response) {
                        if (response.code() == 200 && response.body() != null) {
                            // Body code 0 is success on a 200 response; any other code fails.
                            if (response.body().code == 0) {
                                // The data is handed to the view without a null check.
                                AnotherWayRes res = response.body().data;
                                view.getAnotherWaySuccess(res);
                            } else {
                                view.getAnotherWayFail();
                            }
                        } else {
                            view.getAnotherWayFail();
                        }
                    }

                    @Override
                    public void onFailure(Call<BaseResponse<AnotherWayRes>> call, Throwable t) {
                        view.getAnotherWayFail();
                    }
                });
            }
        } catch (Exception e) {
            // Reached when building the request, creating the service or enqueuing throws. The
            // view is told of the failure before the exception is logged.
            view.getAnotherWayFail();
            MISACommon.handleException(e, " tryAnotherWay");
        }
    }
}

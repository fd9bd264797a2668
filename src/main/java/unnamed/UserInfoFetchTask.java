/*
 * Runnable that builds an auth-service client, sends the user info request through
 * HandlerCallServiceWrapper and stores a non-null result in MISACache under USER_INFO.
 */
package unnamed;

import android.app.Activity;

import vn.com.cyretro.sdk.model.VoloAbpHttpRemoteServiceErrorInfo;
import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.network.base.ApiClientServiceWrapper;
import vn.com.cyretro.wesign.network.base.HandlerCallServiceWrapper;
import vn.com.cyretro.wesign.network.request.APIService;
import vn.com.cyretro.wesign.network.request.PathService;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;

/**
 * Fetches the signed-in user (background thread of MISACommon.getUserInfoFromServer) and caches it
 * as USER_INFO; an expired token goes through the wrapper's silent re-login and the call is sent
 * again.
 */
public final class UserInfoFetchTask implements Runnable {
    public final boolean[] isLoadData;
    public final Activity activity;

    public UserInfoFetchTask(boolean[] isLoadData, Activity activity) {
        this.isLoadData = isLoadData;
        this.activity = activity;
    }

    @Override
    public void run() {
        // A new service is built on each run, against the auth base URL.
        APIService service = ApiClientServiceWrapper.newInstance(PathService.BASE_URL_AMIS_AMISWESIGN_AUTH).createService(APIService.class);
        new HandlerCallServiceWrapper<UserAppInfo>().handlerCall(service.getUserInfor(), new HandlerCallServiceWrapper.ICallbackError<UserAppInfo>() {
            // Errors are dropped, so the cache keeps whatever USER_INFO it held before.
            @Override
            public void Error(VoloAbpHttpRemoteServiceErrorInfo error) {
            }

            @Override
            public void Success(UserAppInfo data) {
                // A null body leaves the cached USER_INFO untouched instead of storing null.
                if (data != null) {
                    MISACache.getInstance().putObject("USER_INFO", data);
                }
            }
        });
    }
}

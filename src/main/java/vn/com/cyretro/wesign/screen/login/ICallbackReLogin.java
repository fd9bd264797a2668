package vn.com.cyretro.wesign.screen.login;

import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;

public interface ICallbackReLogin {
    /**
     * Login lại thành công
     *
     * @param sessionID
     */
    void reLoginSuccess(String sessionID);

    /**
     * login thất bại
     */
    void reLoginFail();

    /**
     * login thất bại trả về dữ liệu
     *
     * @param loginRes
     */
    default void reLoginFailReturnData(int statusCode, LoginRes... loginRes) {
    }

    /**
     * Default no-op, so implementers override this only when they handle the tenant-permission
     * case.
     */
    default void notPermissionTenant() {
    }
}

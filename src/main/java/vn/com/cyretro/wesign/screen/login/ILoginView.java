/*
 * Callbacks through which the login presenter reports each step back to the screen: the platform
 * login result, the app-token request, the user-info request, and specific rejections such as a
 * wrong password, a locked account or an unknown account.
 */
package vn.com.cyretro.wesign.screen.login;

import vn.com.cyretro.wesign.network.response.Account.Login.LoginRes;
import vn.com.cyretro.wesign.network.response.Account.Login.UserAppInfo;

public interface ILoginView {
    void getUserInforSuccess(UserAppInfo userAppinfor);

    void getTokenWesignSuccess(String token);

    void getTokenWesignFail(String message);

    /**
     * Login thất bại trả về dữ liệu
     *
     * @param loginRes
     */
    void loginFail(int statusCode, LoginRes... loginRes);

    void loginSuccess(LoginRes loginRes);

    void onPasswordIncorrect(int attemptCount);

    void onAccountHasBeenLocked();

    void onAccountNotExist();

    void getUserInforFail();
}

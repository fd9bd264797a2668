package vn.com.cyretro.wesign.screen.login;

import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisNomalReq;
import vn.com.cyretro.wesign.network.param.Account.Login.LoginAmisWithTenantReq;

public interface ILoginPresenter {

    /**
     * LoginActivity calls this only after a login whose platform applications include WeSign.
     */
    void getTokenWesign();

    /**
     * Đăng nhập thường
     * @param url
     * @param req
     */
    void loginNormal(String url, LoginAmisNomalReq req);

    /**
     * Login có tenant
     * @param url
     * @param param
     */
    void loginWithTenant(String url, LoginAmisWithTenantReq param);

    void getUserInfor();
}

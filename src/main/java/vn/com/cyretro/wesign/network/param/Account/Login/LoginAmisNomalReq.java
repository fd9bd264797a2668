package vn.com.cyretro.wesign.network.param.Account.Login;

/**
 * Body of the platform log-in with user name (or e-mail, phone) and password.
 */
public class LoginAmisNomalReq {
    public String userName;
    public String password;

    public LoginAmisNomalReq(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }
}

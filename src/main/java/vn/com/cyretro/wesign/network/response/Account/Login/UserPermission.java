package vn.com.cyretro.wesign.network.response.Account.Login;

import java.util.List;

/**
 * The permissions of the user in one subsystem (CommonEnum.SubSystemCode).
 */
public class UserPermission {
    public String subSystemCode;
    public List<String> listPermission;

    public String getSubSystemCode() {
        return subSystemCode;
    }

    public List<String> getListPermission() {
        return listPermission;
    }
}

/*
 * Holds the e-signature user's identity fields and admin flag; permissions come grouped as one
 * UserPermission per subsystem, each with its own list of permission strings.
 */
package vn.com.cyretro.wesign.network.response.Account.Login;

import java.util.List;

/**
 * The signed-in e-signature user, with the permissions in the current tenant.
 */
public class UserAppInfo {
    public String id;
    public String userName;
    public String name;
    public String email;
    public String phoneNumber;
    public String avatar;
    public boolean isAdmin;
    public List<UserPermission> listPermission;

    public String getName() {
        return name;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isAdmin() {
        return isAdmin;
    }

    public List<UserPermission> getListPermission() {
        return listPermission;
    }
}

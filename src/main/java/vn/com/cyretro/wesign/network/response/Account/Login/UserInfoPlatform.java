package vn.com.cyretro.wesign.network.response.Account.Login;

import java.util.List;

/**
 * The platform user of a sign-in. MISAIDToken is a string holding the JSON of a MISAIDToken.
 */
public class UserInfoPlatform {
    public String sessionID;
    public List<String> applications;
    public String MISAIDToken;
    public String tenantID;
    public String tenantName;
    public boolean isFirstTimeLogin;
}

package vn.com.cyretro.wesign.network.request;

import vn.com.cyretro.wesign.common.CommonEnum;

/**
 * Addresses of the backend services. Every host comes from one setting, the Java system property
 * "wesign.server" (e.g. http://127.0.0.1:8080), read once when this class loads; its default is a
 * placeholder host. The paths follow the ones the app builds from the cached DOMAIN_APP:
 * DOMAIN_APP + "/wesign/api/" for the e-signature services, + "/APIS/" for the platform APIs and
 * + "/APIS/AuthenAPI/" for the platform sign-in.
 */
public class PathService {

    public static final String HOST = System.getProperty("wesign.server", "https://server.invalid").replaceAll("/+$", "");

    public static final CommonEnum.EnumConfigBuild Config = CommonEnum.EnumConfigBuild.Release;

    /**
     * Base of the e-signature services. ApiClientServiceWrapper.newInstance appends one of the
     * service segments below to it.
     */
    public static final String BASE_URL = HOST + "/wesign/api/";
    public static final String BASE_URL_FILE_MANAGEMENT = "filemanagement/";
    public static final String BASE_URL_SIGN_MANAGEMENT = "signmanagement/";
    public static final String BASE_URL_SIGN_CORE = "signcore/";
    public static final String BASE_URL_AMIS_AMISWESIGN_AUTH = "amiswesignauth/";

    /** Platform APIs; the notification service is SUB_PATH_NOTIFY_PLATFORM below it. */
    public static final String BASE_PLATFORM_API_URL = HOST + "/APIS/";
    public static final String SUB_PATH_NOTIFY_PLATFORM = "NotificationAPI/";
    public static final String BASE_URL_AMIS_PLATFORM_AUTH = BASE_PLATFORM_API_URL + "AuthenAPI/";

    /** The log service; also the URL that log entries are posted to. */
    public static final String BASE_URL_LOG = HOST + "/log/";

    /** The platform's password reset pages; the query goes on with "&culture=..&username=..". */
    public static final String URL_FOGOT_PASS = HOST + "/account/forgot-password?method=email";
    public static final String URL_FOGOT_PASS_PHONE = HOST + "/account/forgot-password?method=phone";
    public static final String URL_END_FOGOT_PASS = HOST + "/account/login";

    /** Sign-in of the remote-signing service; URL_LOGIN_ESIGN_WEBVIEW takes the client id and the redirect URI. */
    public static final String BASE_URL_LOGIN_ESIGN = HOST + "/esign/";
    public static final String BASE_URL_TEST_LOGIN_ESIGN = HOST + "/esign/";
    public static final String URL_LOGIN_ESIGN_WEBVIEW = "connect/authorize?response_type=code&client_id=%s&redirect_uri=%s&state=mobile";
    public static final String CLIENT_ID = "wesign-mobile";
    public static final String CLIENT_ID_TEST = "wesign-mobile";
    public static final String REDIRECT_URI = HOST + "/esign/signin-callback";
    public static final String REDIRECT_URI_TEST = HOST + "/esign/signin-callback";

    /** The app's store page (read by the update check); "<package>&hl=en" follows. */
    public static final String URL_STORE_APP = HOST + "/store/apps/details?id=";

    /** The application code sent in the AppCode header and in notification queries. */
    public static String getAppCode() {
        return "WeSign";
    }
}

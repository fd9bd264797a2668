package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the platform sign-in service (log in, tenant, OTP, token, user info): the platform
 * sign-in API under /APIS/AuthenAPI/ (PathService.BASE_URL_AMIS_PLATFORM_AUTH) and the e-signature
 * sign-in under /wesign/api/amiswesignauth/ (PathService.BASE_URL + BASE_URL_AMIS_AMISWESIGN_AUTH).
 *
 * <p>Tables used: users, tenants; made here: platformTokens (a sign-in in progress), otps,
 * sessions (a signed-in platform session: id = the x-sessionId, MISA ID tokens), misaIdTokens (the
 * session as it was before each refresh, whose access token stays good) and tokens (an
 * e-signature access token: id = the Bearer token, userId, tenantId).
 */
final class PlatformAuthService {

    static final String PLATFORM = "/APIS/AuthenAPI/";
    static final String WESIGN_AUTH = "/wesign/api/amiswesignauth/";

    /** Body codes of the platform's answers (CommonEnum.StatusCodeApi). */
    static final int SUCCESS = 0;
    static final int ERROR_COMMON = 99;
    /** Sub codes with ERROR_COMMON. */
    static final int SUB_NO_ACCOUNT = 1;
    static final int SUB_ENTER_OTP = 8;
    static final int SUB_SELECT_TENANT = 9;
    static final int SUB_WRONG_PASSWORD = 17;
    static final int SUB_LOCKED = 22;
    /** The OTP does not match (CommonEnum.StatusCodeApi.OTP_NOT_INVALID). */
    static final int SUB_OTP_INVALID = 111;
    /** The platform token is unknown or used up (StatusCodeApi.SIGNATURE_INVALID). */
    static final int SUB_SIGNATURE_INVALID = 14;
    /** The user is not in the tenant asked for (StatusCodeApi.USER_LOGIN_TO_PLATFORM_DATA_IS_NOT_ALLOWED). */
    static final int SUB_TENANT_NOT_ALLOWED = 12;
    static final int MAX_FAILS = 5;

    private PlatformAuthService() {
    }

    static void register(StubServer s) {
        s.route("POST", PLATFORM + "api/Account/login", PlatformAuthService::login);
        s.route("GET", WESIGN_AUTH + "api/auth/token", PlatformAuthService::token);
        s.route("GET", WESIGN_AUTH + "api/auth/userinfo", PlatformAuthService::userInfo);
        s.route("POST", PLATFORM + "api/Account/login-tenant", PlatformAuthService::loginTenant);
        s.route("POST", PLATFORM + "api/Account/login-otp", PlatformAuthService::loginOtp);
        s.route("POST", PLATFORM + "api/Account/otp-another-way", PlatformAuthService::anotherWay);
        s.route("POST", PLATFORM + "api/Account/resend-otp", PlatformAuthService::resendOtp);
        s.route("POST", PLATFORM + "api/Account/refresh-misaid-token", PlatformAuthService::refreshMisaIdToken);
    }

    /** Log in with user name (or e-mail or phone) and password. */
    static void login(StubServer.Exchange ex) throws IOException {
        JsonObject req = ex.jsonObject();
        State st = ex.state;
        String name = field(req, "userName", "username", "email", "user");
        JsonObject user = findUser(st, name);
        if (user == null) {
            ex.send(200, base(ERROR_COMMON, SUB_NO_ACCOUNT, null));
            return;
        }
        if (State.bool(user, "locked")) {
            ex.send(200, base(ERROR_COMMON, SUB_LOCKED, null));
            return;
        }
        if (!String.valueOf(State.str(user, "password")).equals(field(req, "password", "pass"))) {
            int fails = State.num(user, "failCount") + 1;
            user.addProperty("failCount", fails);
            if (fails >= MAX_FAILS) {
                user.addProperty("locked", true);
                ex.send(200, base(ERROR_COMMON, SUB_LOCKED, null));
            } else {
                JsonObject data = new JsonObject();
                data.addProperty("countFail", MAX_FAILS - fails);
                ex.send(200, base(ERROR_COMMON, SUB_WRONG_PASSWORD, data));
            }
            return;
        }
        user.addProperty("failCount", 0);
        ex.send(200, signIn(st, user));
    }

    /**
     * The answer to a good password: an OTP to enter, a tenant to choose, or a session. The
     * platform token in every answer stands for this sign-in in the next steps.
     */
    static JsonObject signIn(State st, JsonObject user) {
        String platformToken = State.newId();
        JsonObject pending = new JsonObject();
        pending.addProperty("id", platformToken);
        pending.addProperty("userId", State.str(user, "id"));
        st.insert("platformTokens", pending);
        return signIn(st, user, platformToken, true);
    }

    /** The answer for the sign-in of the platform token; the OTP step only when askOtp. */
    static JsonObject signIn(State st, JsonObject user, String platformToken, boolean askOtp) {
        JsonObject data = new JsonObject();
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token", platformToken);
        data.add("accessToken", accessToken);
        data.addProperty("userName", State.str(user, "userName"));
        String otpType = State.str(user, "otpType");
        if (askOtp && otpType != null && !otpType.isEmpty()) {
            newOtp(st, user, platformToken, otpType);
            data.addProperty("useEmail", "email".equals(otpType));
            data.addProperty("usePhoneNumber", "phone".equals(otpType));
            data.addProperty("useAppAuthenticator", "app".equals(otpType));
            return base(ERROR_COMMON, SUB_ENTER_OTP, data);
        }
        List<String> tenantIds = State.strings(user, "tenantIds");
        JsonArray tenants = new JsonArray();
        for (String id : tenantIds) tenants.add(tenant(st, id));
        data.add("ListTenant", tenants);
        if (tenantIds.size() > 1) {
            data.add("userInfoPlatform", platformInfo(st, user, null, null));
            return base(ERROR_COMMON, SUB_SELECT_TENANT, data);
        }
        String tenantId = tenantIds.isEmpty() ? null : tenantIds.get(0);
        data.add("userInfoPlatform", platformInfo(st, user, tenantId, openSession(st, user, tenantId)));
        return base(SUCCESS, 0, data);
    }

    /** Sends (stores) a new OTP of the sign-in by the given way: email, phone or app. */
    static void newOtp(State st, JsonObject user, String platformToken, String type) {
        st.table("otps").removeIf(o -> platformToken.equals(State.str(o, "id")));
        JsonObject otp = new JsonObject();
        otp.addProperty("id", platformToken);
        otp.addProperty("userId", State.str(user, "id"));
        otp.addProperty("type", type);
        otp.addProperty("code", String.format("%06d", (int) (Math.random() * 1_000_000)));
        st.insert("otps", otp);
        if ("email".equals(type)) AmisAccountService.mail(st, State.str(user, "email"), "Verification code", State.str(otp, "code"));
    }

    /** The user of a platform token of a sign-in in progress, or null. */
    static JsonObject pendingUser(State st, String platformToken) {
        JsonObject pending = st.find("platformTokens", "id", platformToken);
        return pending == null ? null : st.find("users", "id", State.str(pending, "userId"));
    }

    /** Log in to one of the user's tenants with the platform token of the sign-in. */
    static void loginTenant(StubServer.Exchange ex) throws IOException {
        JsonObject req = ex.jsonObject();
        String platformToken = field(req, "accessToken");
        JsonObject user = pendingUser(ex.state, platformToken);
        if (user == null) {
            ex.send(200, base(ERROR_COMMON, SUB_SIGNATURE_INVALID, null));
            return;
        }
        if (ex.state.find("otps", "id", platformToken) != null) {
            // the sign-in still waits for its OTP (login-otp removes it once verified)
            ex.send(200, base(ERROR_COMMON, SUB_ENTER_OTP, null));
            return;
        }
        String tenantId = field(req, "tenantID", "tenantId");
        if (!State.strings(user, "tenantIds").contains(tenantId)) {
            ex.send(200, base(ERROR_COMMON, SUB_TENANT_NOT_ALLOWED, null));
            return;
        }
        JsonObject data = new JsonObject();
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token", platformToken);
        data.add("accessToken", accessToken);
        data.addProperty("userName", State.str(user, "userName"));
        JsonArray tenants = new JsonArray();
        for (String id : State.strings(user, "tenantIds")) tenants.add(tenant(ex.state, id));
        data.add("ListTenant", tenants);
        data.add("userInfoPlatform", platformInfo(ex.state, user, tenantId, openSession(ex.state, user, tenantId)));
        ex.send(200, base(SUCCESS, 0, data));
    }

    /** Log in with the OTP sent for the sign-in; then as a log-in with a good password. */
    static void loginOtp(StubServer.Exchange ex) throws IOException {
        JsonObject req = ex.jsonObject();
        String platformToken = field(req, "accessToken");
        JsonObject otp = ex.state.find("otps", "id", platformToken);
        JsonObject user = pendingUser(ex.state, platformToken);
        if (otp == null || user == null) {
            ex.send(200, base(ERROR_COMMON, SUB_SIGNATURE_INVALID, null));
            return;
        }
        if (!State.str(otp, "code").equals(field(req, "otp"))) {
            ex.send(200, base(ERROR_COMMON, SUB_OTP_INVALID, null));
            return;
        }
        ex.state.table("otps").remove(otp);
        ex.send(200, signIn(ex.state, user, platformToken, false));
    }

    /** The other ways the user of the sign-in can receive the OTP. */
    static void anotherWay(StubServer.Exchange ex) throws IOException {
        String platformToken = field(ex.jsonObject(), "accessToken");
        JsonObject user = pendingUser(ex.state, platformToken);
        if (user == null) {
            ex.send(200, base(ERROR_COMMON, SUB_SIGNATURE_INVALID, null));
            return;
        }
        JsonObject data = new JsonObject();
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token", platformToken);
        data.add("accessToken", accessToken);
        data.addProperty("email", State.str(user, "email"));
        data.addProperty("phoneNumber", State.str(user, "phoneNumber"));
        data.addProperty("hasAuthenticatorApp", "app".equals(State.str(user, "otpType")));
        ex.send(200, base(SUCCESS, 0, data));
    }

    /** Sends a new OTP of the sign-in by the way asked (otpType 0 e-mail, 1 phone, 2 app). */
    static void resendOtp(StubServer.Exchange ex) throws IOException {
        JsonObject req = ex.jsonObject();
        String platformToken = field(req, "accessToken");
        JsonObject user = pendingUser(ex.state, platformToken);
        if (user == null) {
            ex.send(200, base(ERROR_COMMON, SUB_SIGNATURE_INVALID, null));
            return;
        }
        String otpType = field(req, "otpType");
        newOtp(ex.state, user, platformToken, "1".equals(otpType) ? "phone" : "2".equals(otpType) ? "app" : "email");
        JsonObject data = new JsonObject();
        JsonObject accessToken = new JsonObject();
        accessToken.addProperty("token", platformToken);
        data.add("accessToken", accessToken);
        ex.send(200, base(SUCCESS, 0, data));
    }

    /** New MISA ID tokens of a platform session for its refresh token. */
    static void refreshMisaIdToken(StubServer.Exchange ex) throws IOException {
        JsonObject session = ex.state.find("sessions", "id", ex.query("sessionId"));
        if (session == null || !State.str(session, "misaIdRefreshToken").equals(ex.query("refreshToken"))) {
            ex.send(200, base(ERROR_COMMON, SUB_SIGNATURE_INVALID, null));
            return;
        }
        // the access token issued before stays good until it expires: a refresh revokes only its refresh token
        ex.state.insert("misaIdTokens", session.deepCopy());
        session.addProperty("misaIdAccessToken", State.newId());
        session.addProperty("misaIdRefreshToken", State.newId());
        JsonObject data = new JsonObject();
        data.addProperty("accessToken", State.str(session, "misaIdAccessToken"));
        data.addProperty("refreshToken", State.str(session, "misaIdRefreshToken"));
        ex.send(200, base(SUCCESS, 0, data));
    }

    /** A new platform session of the user in the tenant, with its MISA ID tokens. */
    static JsonObject openSession(State st, JsonObject user, String tenantId) {
        JsonObject session = new JsonObject();
        session.addProperty("id", State.newId());
        session.addProperty("userId", State.str(user, "id"));
        session.addProperty("tenantId", tenantId);
        session.addProperty("misaIdAccessToken", State.newId());
        session.addProperty("misaIdRefreshToken", State.newId());
        return st.insert("sessions", session);
    }

    static JsonObject platformInfo(State st, JsonObject user, String tenantId, JsonObject session) {
        JsonObject info = new JsonObject();
        info.addProperty("userID", State.str(user, "id"));
        info.addProperty("userName", State.str(user, "userName"));
        info.addProperty("displayName", State.str(user, "fullName"));
        info.addProperty("email", State.str(user, "email"));
        info.addProperty("isFirstTimeLogin", State.bool(user, "isFirstTimeLogin"));
        info.add("applications", State.array(State.strings(user, "applications")));
        JsonObject tenant = tenantId == null ? null : st.find("tenants", "id", tenantId);
        if (tenant != null) {
            info.addProperty("tenantID", State.str(tenant, "id"));
            info.addProperty("tenantName", State.str(tenant, "tenantName"));
            info.addProperty("tenantCode", State.str(tenant, "tenantCode"));
        }
        if (session != null) {
            info.addProperty("sessionID", State.str(session, "id"));
            JsonObject misaId = new JsonObject();
            misaId.addProperty("accessToken", State.str(session, "misaIdAccessToken"));
            misaId.addProperty("refreshToken", State.str(session, "misaIdRefreshToken"));
            misaId.addProperty("tokenType", "Bearer");
            misaId.addProperty("expiresIn", 3600);
            info.addProperty("MISAIDToken", StubServer.GSON.toJson(misaId));
        }
        return info;
    }

    static JsonObject tenant(State st, String id) {
        JsonObject t = st.find("tenants", "id", id);
        JsonObject out = new JsonObject();
        out.addProperty("tenantID", id);
        out.addProperty("tenantName", State.str(t, "tenantName"));
        out.addProperty("tenantCode", State.str(t, "tenantCode"));
        return out;
    }

    /** Exchanges the platform session (x-sessionId) for an e-signature access token. */
    static void token(StubServer.Exchange ex) throws IOException {
        JsonObject session = ex.state.find("sessions", "id", ex.header("x-sessionId"));
        if (session == null) {
            ex.error(401, "Unauthorized", "No platform session");
            return;
        }
        JsonObject token = new JsonObject();
        token.addProperty("id", State.newId());
        token.addProperty("userId", State.str(session, "userId"));
        token.addProperty("tenantId", State.str(session, "tenantId"));
        token.addProperty("sessionId", State.str(session, "id"));
        ex.state.insert("tokens", token);
        JsonObject res = new JsonObject();
        res.addProperty("accessToken", State.str(token, "id"));
        res.addProperty("tokenType", "Bearer");
        res.addProperty("expiresIn", 3600);
        ex.send(200, res);
    }

    /** The signed-in user with the permissions in the token's tenant. */
    static void userInfo(StubServer.Exchange ex) throws IOException {
        JsonObject token = caller(ex);
        if (token == null) return;
        JsonObject user = ex.state.find("users", "id", State.str(token, "userId"));
        JsonObject info = new JsonObject();
        info.addProperty("id", State.str(user, "id"));
        info.addProperty("userName", State.str(user, "userName"));
        info.addProperty("name", State.str(user, "fullName"));
        info.addProperty("email", State.str(user, "email"));
        info.addProperty("phoneNumber", State.str(user, "phoneNumber"));
        info.addProperty("avatar", State.str(user, "avatar"));
        info.addProperty("tenantId", State.str(token, "tenantId"));
        info.addProperty("isAdmin", State.bool(user, "isAdmin"));
        info.addProperty("admin", State.bool(user, "isAdmin"));
        JsonElement permissions = user.get("permissions");
        info.add("listPermission", permissions == null ? new JsonArray() : permissions.deepCopy());
        ex.send(200, info);
    }

    /**
     * The e-signature token row (userId, tenantId) of the request's Bearer token; when there is
     * none, answers 401 (which starts the app's re-login) and returns null.
     */
    static JsonObject caller(StubServer.Exchange ex) throws IOException {
        JsonObject token = ex.state.find("tokens", "id", ex.bearer());
        if (token == null) ex.error(401, "Unauthorized", "Invalid or expired access token");
        return token;
    }

    static JsonObject findUser(State st, String name) {
        if (name == null) return null;
        for (String field : new String[]{"userName", "email", "phoneNumber"}) {
            JsonObject user = st.find("users", field, name.trim());
            if (user != null) return user;
        }
        return null;
    }

    /** The platform's answer: {code, subCode, success, data}. */
    static JsonObject base(int code, int subCode, JsonObject data) {
        JsonObject res = new JsonObject();
        res.addProperty("code", code);
        res.addProperty("subCode", subCode);
        res.addProperty("success", code == SUCCESS);
        res.add("data", data);
        return res;
    }

    /** The first of the named fields that the request holds, by name without regard to case. */
    static String field(JsonObject req, String... names) {
        for (String name : names) {
            for (Map.Entry<String, JsonElement> e : req.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) return e.getValue().getAsString();
            }
        }
        return null;
    }
}

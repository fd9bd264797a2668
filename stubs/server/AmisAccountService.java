/*
 * Each handler reads or changes the shared State tables and answers through the Exchange. Failures
 * go back as HTTP 200 with a sub code, except a missing session, which gets 401. The reset form
 * needs a GET before the POST, since only the GET puts a six-digit code in resetCodes, replacing
 * any earlier code for that user. A correct code with a strong password removes the code, sets the
 * password, clears failCount and locked, and then redirects to the login page.
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the AMIS account (password) service that AmisRetrofitService calls: password
 * recovery by employee code and password change. Its base is the cached DOMAIN_APP, a bare host,
 * so its routes are whole paths from the root of this server. It also serves the platform's
 * password reset pages (PathService.URL_FOGOT_PASS...) that ForgotPasswordWebviewActivity shows.
 *
 * <p>Tables used: users, sessions; made here: mails (the messages the service would send).
 */
final class AmisAccountService {

    static final String PREFIX = "/";
    /** Sub codes of a failed answer (RecoverPasswordPresenter, SettingPasswordPresenter). */
    static final int SUB_WEAK_PASSWORD = 3;
    static final int SUB_WRONG_EMPLOYEE_CODE = 20;

    private AmisAccountService() {
    }

    static void register(StubServer s) {
        s.route("POST", PREFIX + "APIS/AuthenAPI/api/Account/recover-password", AmisAccountService::recoverPassword);
        s.route("POST", PREFIX + "APIS/AuthenAPI/api/Account/change-password", AmisAccountService::changePassword);
        s.route("GET", PREFIX + "account/forgot-password", AmisAccountService::resetPage);
        s.route("POST", PREFIX + "account/forgot-password", AmisAccountService::resetPassword);
        s.route("GET", PREFIX + "account/login", AmisAccountService::loginPage);
    }

    /** A new password for the user of the employee code, mailed to the user's address. */
    static void recoverPassword(StubServer.Exchange ex) throws IOException {
        JsonElement body = ex.json();
        String code = body != null && body.isJsonPrimitive() ? body.getAsString() : null;
        JsonObject user = ex.state.find("users", "employeeCode", code == null ? null : code.trim());
        if (user == null) {
            ex.send(200, PlatformAuthService.base(PlatformAuthService.ERROR_COMMON, SUB_WRONG_EMPLOYEE_CODE, null));
            return;
        }
        if (State.bool(user, "locked")) {
            ex.send(200, PlatformAuthService.base(PlatformAuthService.ERROR_COMMON, PlatformAuthService.SUB_LOCKED, null));
            return;
        }
        String password = "Ws@" + State.newId().substring(0, 8);
        user.addProperty("password", password);
        user.addProperty("failCount", 0);
        mail(ex.state, State.str(user, "email"), "Your new password", password);
        ex.send(200, PlatformAuthService.base(PlatformAuthService.SUCCESS, 0, null));
    }

    /** Sets the password of the session's user (x-sessionId); ends the first-login state. */
    static void changePassword(StubServer.Exchange ex) throws IOException {
        JsonObject session = ex.state.find("sessions", "id", ex.header("x-sessionId"));
        if (session == null) {
            ex.error(401, "Unauthorized", "No platform session");
            return;
        }
        JsonElement body = ex.json();
        String password = body != null && body.isJsonPrimitive() ? body.getAsString() : "";
        if (!strong(password)) {
            ex.send(200, PlatformAuthService.base(PlatformAuthService.ERROR_COMMON, SUB_WEAK_PASSWORD, null));
            return;
        }
        JsonObject user = ex.state.find("users", "id", State.str(session, "userId"));
        user.addProperty("password", password);
        user.addProperty("isFirstTimeLogin", false);
        ex.send(200, PlatformAuthService.base(PlatformAuthService.SUCCESS, 0, null));
    }

    /** The platform's rule: 8 characters or more with upper and lower case, a digit and a sign. */
    static boolean strong(String password) {
        return password.length() >= 8 && password.matches(".*[A-Z].*") && password.matches(".*[a-z].*")
                && password.matches(".*[0-9].*") && password.matches(".*[^A-Za-z0-9].*");
    }

    /** The reset form: the account (e-mail or phone), the code mailed to it and a new password. */
    static void resetPage(StubServer.Exchange ex) throws IOException {
        String username = ex.query("username");
        String culture = ex.query("culture");
        JsonObject user = PlatformAuthService.findUser(ex.state, username);
        if (user != null) {
            JsonObject code = new JsonObject();
            code.addProperty("id", State.str(user, "id"));
            code.addProperty("code", String.format("%06d", (int) (Math.random() * 1_000_000)));
            ex.state.table("resetCodes").removeIf(c -> State.str(user, "id").equals(State.str(c, "id")));
            ex.state.insert("resetCodes", code);
            mail(ex.state, State.str(user, "email"), "Password reset code", State.str(code, "code"));
        }
        page(ex, "Reset password", "<form method=\"post\" action=\"/account/forgot-password\">"
                + "<input type=\"hidden\" name=\"culture\" value=\"" + html(culture) + "\">"
                + "<p><input name=\"username\" placeholder=\"E-mail or phone\" value=\"" + html(username) + "\"></p>"
                + "<p><input name=\"code\" placeholder=\"Code sent to you\"></p>"
                + "<p><input name=\"password\" type=\"password\" placeholder=\"New password\"></p>"
                + "<p><button type=\"submit\">Reset password</button></p></form>");
    }

    /** Checks the code and sets the new password, then goes to the login page (changePassword=True). */
    static void resetPassword(StubServer.Exchange ex) throws IOException {
        Map<String, String> form = form(new String(ex.body(), StandardCharsets.UTF_8));
        JsonObject user = PlatformAuthService.findUser(ex.state, form.get("username"));
        JsonObject code = user == null ? null : ex.state.find("resetCodes", "id", State.str(user, "id"));
        String password = form.getOrDefault("password", "");
        if (code == null || !State.str(code, "code").equals(form.get("code")) || !strong(password)) {
            page(ex, "Reset password", "<p class=\"error\">The code or the new password is not valid.</p>"
                    + "<p><a href=\"/account/forgot-password?method=email&culture=" + html(form.get("culture"))
                    + "&username=" + html(form.get("username")) + "\">Try again</a></p>");
            return;
        }
        ex.state.table("resetCodes").remove(code);
        user.addProperty("password", password);
        user.addProperty("failCount", 0);
        user.addProperty("locked", false);
        String next = "/account/login?culture=" + html(form.get("culture")) + "&changePassword=True";
        page(ex, "Password changed", "<meta http-equiv=\"refresh\" content=\"0; url=" + next + "\">"
                + "<p><a href=\"" + next + "\">Log in</a></p>");
    }

    static void loginPage(StubServer.Exchange ex) throws IOException {
        page(ex, "Log in", "<p>Log in with your new password in the app.</p>");
    }

    static void mail(State st, String to, String subject, String text) {
        JsonObject mail = new JsonObject();
        mail.addProperty("to", to);
        mail.addProperty("subject", subject);
        mail.addProperty("text", text);
        st.insert("mails", mail);
    }

    static void page(StubServer.Exchange ex, String title, String body) throws IOException {
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                + title + "</h1>" + body + "</body></html>";
        ex.sendBytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    static Map<String, String> form(String text) {
        Map<String, String> out = new HashMap<>();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return out;
    }

    static String html(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
    }
}

package vn.com.cyretro.wesign.screen.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.R;
import vn.com.cyretro.wesign.screen.login.forgotpassword.ForgotPasswordWebviewActivity;
import vn.com.cyretro.wesign.screen.login.recoverpassword.RecoverPasswordActivity;
import vn.com.cyretro.wesign.screen.login.settingpasword.SettingPasswordActivity;
import vn.com.cyretro.wesign.screen.main.MainActivity;
import vn.com.cyretro.wesign.start.AppHost;

import static org.robolectric.Shadows.shadowOf;

/** Jobs 4, 5 and 8: recover by employee code, reset on the web page, set a password at first login. */
@RunWith(RobolectricTestRunner.class)
public class PasswordTest {

    @Before
    public void setUp() throws Exception {
        AccountSession.server().state().reset();
    }

    @Test
    public void recoverByEmployeeCodeMailsANewPassword() {
        AppHost host = AccountSession.openLogin();
        host.click("ctvForgotPass");
        RecoverPasswordActivity recover = host.waitForActivity(RecoverPasswordActivity.class, 3000);
        host.click("btnConfirm");
        assertTrue(host.screenText().contains("Bạn chưa nhập mã nhân viên"));

        ((EditText) recover.findViewById(R.id.edtEmployeeCode)).setText("NV001");
        host.click("btnConfirm");
        host.waitFor("the screen to close", recover::isFinishing, 5000);
        JsonObject mail = AccountSession.server().state().find("mails", "to", "an.nguyen@example.com");
        assertEquals(AccountSession.user("20000000-0000-4000-8000-000000000001").get("password").getAsString(), mail.get("text").getAsString());
    }

    @Test
    public void resetOnTheWebPageClosesWithTheNewPassword() throws Exception {
        AppHost host = AccountSession.openLogin();
        ((LoginActivity) host.current()).ceiUserName.setText("an.nguyen@example.com");
        host.click("ctvForgotPass");
        ForgotPasswordWebviewActivity page = host.waitForActivity(ForgotPasswordWebviewActivity.class, 3000);
        String url = shadowOf(page.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("/account/forgot-password?method=email") && url.contains("username=an.nguyen@example.com"));

        // The browser's part: open the page, then send the form with the mailed code.
        http(url, null);
        List<JsonObject> mails = AccountSession.server().state().where("mails", "to", "an.nguyen@example.com");
        String code = mails.get(mails.size() - 1).get("text").getAsString();
        String base = url.substring(0, url.indexOf("/account/"));
        String wrong = http(base + "/account/forgot-password", "username=an.nguyen%40example.com&code=" + code + "&password=weak&culture=vi-VN");
        assertTrue(wrong.contains("not valid"));
        String done = http(base + "/account/forgot-password", "username=an.nguyen%40example.com&code=" + code
                + "&password=" + URLEncoder.encode("New@12345", "UTF-8") + "&culture=vi-VN");
        Matcher next = Pattern.compile("url=([^\"]+)\"").matcher(done);
        assertTrue(next.find());

        page.webView.loadUrl(base + next.group(1));
        page.webPageCallback.pageLoadFinish();
        assertTrue(page.isFinishing());
        assertEquals("New@12345", AccountSession.user("20000000-0000-4000-8000-000000000001").get("password").getAsString());
    }

    @Test
    public void firstLoginSetsAStrongPasswordThenOpensMain() {
        AppHost host = AccountSession.openLogin();
        AccountSession.logIn(host, "dung.pham@example.com", "Dung@12345");
        SettingPasswordActivity setting = host.waitForActivity(SettingPasswordActivity.class, 5000);
        ((EditText) setting.findViewById(R.id.edtNewPassword)).setText("abcdefgh");
        host.click("btnConfirm");
        assertTrue(host.screenText().contains("ít nhất 8 ký tự"));

        ((EditText) setting.findViewById(R.id.edtNewPassword)).setText("Dung@2024!");
        ((EditText) setting.findViewById(R.id.edtConfirmPassword)).setText("Dung@2024!");
        host.click("btnConfirm");
        host.waitFor("the success dialog", () -> host.find("tvDone") != null, 5000);
        host.click("tvDone");
        host.waitForActivity(MainActivity.class, 5000);
        assertFalse(AccountSession.user("20000000-0000-4000-8000-000000000004").get("isFirstTimeLogin").getAsBoolean());
        assertNotEquals("Dung@12345", AccountSession.user("20000000-0000-4000-8000-000000000004").get("password").getAsString());
    }

    private static String http(String url, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        if (form != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}

/*
 * Signs in on a reset stub server, opens the More tab and checks the profile's email and phone. It
 * then opens About and Language, switches the app to Vietnamese and scrolls to the points entry.
 * Each screen change is awaited with waitForActivity before the next find, and the points module
 * is judged by the request it sends.
 */
package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.screen.more.aboutapp.SettingAboutProductActivity;
import vn.com.cyretro.wesign.screen.more.languagesetting.LanguageSettingActivity;
import vn.com.cyretro.wesign.screen.more.parallaxmore.fragment.misapoint.MPointActivity;
import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** The More tab: profile, about, language setting, and the points module's entry. */
@RunWith(AppTestRunner.class)
public class MoreTabTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void profileAboutLanguageAndPoints() {
        AppHost host = MainSession.signInAn();
        host.click("More");
        // The profile shows the signed-in account's email and phone as text.
        assertNotNull(host.find("an.nguyen@example.com"));
        assertNotNull(host.find("0901000001"));

        host.click("About");
        host.waitForActivity(SettingAboutProductActivity.class, 3000);
        assertNotNull(host.find("Version 1.0.0"));
        host.back();

        host.click("Language");
        host.waitForActivity(LanguageSettingActivity.class, 3000);
        host.click("Tiếng Việt");
        // Choosing a language brings the app back to MainActivity, which must be awaited before
        // its tabs are clicked.
        host.waitForActivity(MainActivity.class, 3000);
        // After the switch, the tab is found by its label in the chosen language.
        host.click("Thêm");
        assertNotNull(host.find("Đăng xuất"));
        // tvRight on the More tab shows the language now chosen.
        assertEquals("Tiếng Việt", ((TextView) host.find("tvRight")).getText().toString());

        host.requests();
        // Drags the scroll view up by 1500 pixels so the points entry comes into view before it is
        // clicked.
        host.drag("scrollView", 0, -1500);
        host.click("lnMPoint");
        host.waitForActivity(MPointActivity.class, 5000);
        // The module counts as opened once the log holds a GET of the loyalty points endpoint
        // answered with 200.
        host.waitFor("the points", () -> host.requests().contains("GET /loyalty/api/v1/Point/ 200"), 5000);
    }
}

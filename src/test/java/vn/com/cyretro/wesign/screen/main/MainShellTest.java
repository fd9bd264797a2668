/*
 * Signs in through MainSession on a freshly reset stub server, then drives the main screen with
 * AppHost: find a view by its text or id, click, and waitFor, which polls a condition for up to
 * the given milliseconds. One test walks the tabs, opens the add sheet and the camera, and checks
 * that returning keeps the Notifications page, its badge and the tab colours. The other passes
 * false to MainSession.add and expects the files notice instead of the sheet.
 */
package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** The main shell, its tabs and the add button. */
@RunWith(AppTestRunner.class)
public class MainShellTest {

    @Before
    public void setUp() throws Exception {
        // Runs before each test, so server rows an earlier test wrote (tracking, read flags) are
        // gone.
        MainSession.server().state().reset();
    }

    @Test
    public void tabsAndAddSheet() {
        AppHost host = MainSession.signInAn();
        // The tab clicks start only after the app has written at least one row to the server's
        // tracking table.
        host.waitFor("the app's tracking", () -> !MainSession.server().state().table("tracking").isEmpty(), 5000);
        host.click("More");
        assertNotNull(host.find("cimAbout"));
        host.click("Documents");
        host.waitFor("the documents tab", () -> host.find("Service agreement") != null, 5000);
        host.click("Notifications");
        // The unread count is found by its text, so one unread notification shows as "1".
        host.waitFor("the unread badge", () -> host.find("1") != null, 5000);
        MainSession.add(host, true);
        host.waitFor("the add sheet", () -> host.find("Add document") != null, 5000);
        host.click("Camera");
        // Grants the permission that the Camera choice asks for; without it the camera screen
        // would not open.
        host.allow();
        host.waitFor("the camera", () -> host.find("ivTakePhoto") != null, 5000);
        host.back();
        // back on the main screen, the bar still marks the Notifications page that shows, with its badge
        host.waitForActivity(MainActivity.class, 5000);
        assertEquals("Notifications", ((TextView) host.find("tvCenterToolbar")).getText().toString());
        assertNotNull(host.find("1"));
        // Unselected tabs share one text colour, so Home and Documents match while the selected
        // Notifications tab differs.
        assertEquals(colour(host, "Home"), colour(host, "Documents"));
        assertNotEquals(colour(host, "Home"), colour(host, "Notifications#2")); // #1 is the page's title
        host.click("Home");
        host.waitFor("the home page", () -> host.find("Waiting for me to sign") != null, 5000);
        // The centred toolbar title exists only on the other tabs, so on Home find returns null.
        assertNull(host.find("tvCenterToolbar"));
    }

    /**
     * find must return a TextView for the tab's label, or the cast throws.
     */
    private static int colour(AppHost host, String tab) {
        return ((TextView) host.find(tab)).getCurrentTextColor();
    }

    @Test
    public void filesRefusedGivesNoSheet() {
        AppHost host = MainSession.signInAn();
        MainSession.add(host, false);
        // the app says why it needs the files and offers to ask again
        host.waitFor("the permission notice", () -> host.find("The app needs access to your files to add documents.") != null, 5000);
        // The permission notice replaces the add sheet, so its title must be absent.
        assertNull(host.find("Add document"));
    }
}

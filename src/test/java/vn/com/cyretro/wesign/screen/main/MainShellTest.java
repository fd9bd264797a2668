package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.start.AppHost;

/** Job 12: the main shell, its tabs and the add button. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void tabsAndAddSheet() {
        AppHost host = MainSession.signInAn();
        host.waitFor("the app's tracking", () -> !MainSession.server().state().table("tracking").isEmpty(), 5000);
        host.click("More");
        assertNotNull(host.find("cimLogout"));
        host.click("Documents");
        host.waitFor("the documents tab", () -> host.find("Labour contract 2024") != null, 5000);
        host.click("cvAdd");
        host.allow();
        host.waitFor("the add sheet", () -> host.find("Add document") != null, 5000);
    }

    @Test
    public void filesRefusedGivesNoSheet() {
        AppHost host = MainSession.signInAn();
        host.click("cvAdd");
        host.deny();
        host.waitFor("the permission notice", () -> host.find("Permission required") != null, 5000);
        assertNull(host.find("Add document"));
    }
}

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
        assertNotNull(host.find("cimAbout"));
        host.click("Documents");
        host.waitFor("the documents tab", () -> host.find("Service agreement") != null, 5000);
        MainSession.add(host, true);
        host.waitFor("the add sheet", () -> host.find("Add document") != null, 5000);
    }

    @Test
    public void filesRefusedGivesNoSheet() {
        AppHost host = MainSession.signInAn();
        MainSession.add(host, false);
        // the app says why it needs the files and offers to ask again
        host.waitFor("the permission notice", () -> host.find("The app needs access to your files to add documents.") != null, 5000);
        assertNull(host.find("Add document"));
    }
}

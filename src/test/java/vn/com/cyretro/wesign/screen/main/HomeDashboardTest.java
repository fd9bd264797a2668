package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/** The home's counts and its recent-document pages, reloaded when the user comes back to them. */
@RunWith(AppTestRunner.class)
public class HomeDashboardTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    static String text(AppHost host, String target) {
        return ((TextView) host.find(target)).getText().toString();
    }

    @Test
    public void countsPagesAndRefresh() throws Exception {
        AppHost host = MainSession.signInAn();
        // the documents waiting for An's turn, counted and listed on the first page
        host.waitFor("the counts", () -> host.find("tvNumber#2") != null && text(host, "tvNumber#1").matches("[1-9][0-9]*")
                && host.find("ctvDocName") != null, 5000);
        String waiting = text(host, "tvNumber#1");
        String first = text(host, "ctvDocName");
        host.swipe("view_pager", "left");
        host.waitFor("the received page", () -> host.find("Documents sent to me") != null, 5000);
        host.swipe("view_pager", "right");
        host.waitFor("the page to process", () -> host.find(first) != null, 5000);

        assertEquals(waiting, String.valueOf(MainSession.refuseAllOnTheWeb()));
        // the count opens the documents waiting for An; the home reloads on the way
        host.click("Waiting for me to sign");
        host.click("Home");
        host.waitFor("nothing to process", () -> "0".equals(text(host, "tvNumber#1")) && host.find("ctvDocName") == null, 5000);
    }
}

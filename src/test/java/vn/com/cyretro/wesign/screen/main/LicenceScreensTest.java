package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/**
 * The licence check that opens the licence screens. The licence server refuses every request, so the
 * app opens none of them: the check lets the user go on, at login and at the add button.
 */
@RunWith(AppTestRunner.class)
public class LicenceScreensTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void refusedCheckLetsTheUserGoOn() {
        AppHost host = MainSession.signInAn();
        assertTrue(host.requests().contains("GET /wesign/api/signcore/api/v1/license/info 401"));
        MainSession.add(host, true);
        host.waitFor("the add sheet", () -> host.find("Add document") != null, 5000);
        List<String> asked = host.requests();
        assertTrue(asked.toString(), asked.contains("GET /wesign/api/signcore/api/v1/license/info 401"));
        assertTrue(host.current() instanceof MainActivity);
    }
}

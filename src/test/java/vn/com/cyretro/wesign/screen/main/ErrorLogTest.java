package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.State;
import vn.com.cyretro.wesign.common.MISACommon;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 21: a handled error is sent to the log service with the user and the function. */
@RunWith(RobolectricTestRunner.class)
public class ErrorLogTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void errorReachesTheLogService() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        MainSession.server().state().table("logs").clear();
        MISACommon.logErrorAndInfo(new IllegalStateException("boom"), "MainActivity test", "failed", "error");
        // the app logs its own handled errors too: take the entry of this error
        host.waitFor("log", () -> MainSession.server().state().find("logs", "message", "failed") != null, 5000);
        JsonObject entry = MainSession.server().state().find("logs", "message", "failed");
        assertEquals("MainActivity test", State.str(entry.getAsJsonObject("extra_info"), "function"));
        assertEquals("wesign-mobile", State.str(entry, "app_id"));
        assertEquals("20000000-0000-4000-8000-000000000001", State.str(entry, "user_id"));
        assertEquals("error", State.str(entry, "level"));
    }
}

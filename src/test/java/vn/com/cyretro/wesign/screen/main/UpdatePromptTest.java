package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import vn.com.cyretro.wesign.start.AppHost;
import vn.com.cyretro.wesign.start.AppTestRunner;

/**
 * The update check. The main screen reads the store page; the prompt opens only while update notices are
 * on, and nothing in the app turns them on, so a newer version in the store (the seed's) opens no prompt.
 */
@RunWith(AppTestRunner.class)
public class UpdatePromptTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    @Test
    public void storeIsReadWithoutNotices() {
        AppHost host = MainSession.signInAn();
        host.waitFor("the store page", () -> host.requests().contains("GET /store/apps/details 200"), 8000);
        host.pass(1000);
        assertTrue(host.current() instanceof MainActivity);
    }
}

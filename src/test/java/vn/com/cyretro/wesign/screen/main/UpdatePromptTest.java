package vn.com.cyretro.wesign.screen.main;

import static org.junit.Assert.assertTrue;

import com.cyretro.amis.common.CheckUpdateActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import vn.com.cyretro.wesign.common.MISACache;
import vn.com.cyretro.wesign.common.MISAConstant;
import vn.com.cyretro.wesign.start.AppHost;

/** Job 19: the update prompt, from the store page, when update notices are on. */
@RunWith(RobolectricTestRunner.class)
public class UpdatePromptTest {

    @Before
    public void setUp() throws Exception {
        MainSession.server().state().reset();
    }

    /** Signs An in with the update notice switched on and starts the app. */
    static AppHost openWithUpdateCheck() throws Exception {
        MainSession.signIn("an.nguyen@example.com", "An@12345");
        MISACache.getInstance().putBoolean(MISAConstant.IS_NOTIFICATION_UPDATE, true);
        return AppHost.launch();
    }

    @Test
    public void newerVersionPrompts() throws Exception {
        AppHost host = openWithUpdateCheck();
        CheckUpdateActivity prompt = host.waitForActivity(CheckUpdateActivity.class, 8000);
        assertTrue(prompt.getIntent().getStringExtra(CheckUpdateActivity.WHAT_NEW).contains("Faster signing"));
    }

    @Test
    public void sameVersionDoesNotPrompt() throws Exception {
        JsonObject app = MainSession.server().state().find("store", "packageName", "vn.com.cyretro.wesign");
        app.addProperty("version", "1.0.0");
        AppHost host = openWithUpdateCheck();
        host.waitForActivity(MainActivity.class, 5000);
        host.pass(2000);
        assertTrue(host.current() instanceof MainActivity);
    }
}

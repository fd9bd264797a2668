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
        MISACache.getInstance().putBoolean(MISAConstant.IS_NOTIFICATION_UPDATE, true);
    }

    @Test
    public void newerVersionPrompts() throws Exception {
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        CheckUpdateActivity prompt = host.waitForActivity(CheckUpdateActivity.class, 8000);
        assertTrue(prompt.getIntent().getStringExtra(CheckUpdateActivity.WHAT_NEW).contains("Faster signing"));
    }

    @Test
    public void sameVersionDoesNotPrompt() throws Exception {
        JsonObject app = MainSession.server().state().find("store", "packageName", "vn.com.cyretro.wesign");
        app.addProperty("version", "1.0.0");
        AppHost host = MainSession.openMain("an.nguyen@example.com", "An@12345");
        host.pass(2000);
        assertTrue(host.current() instanceof MainActivity);
    }
}
